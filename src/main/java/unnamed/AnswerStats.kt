package unnamed

/**
 * The answer statistics of one question that the error-rate spans show: errorRate is a fraction
 * (0.25 = 25 %).
 */
class AnswerStats(val errorRate: Double)
