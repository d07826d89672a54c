package com.jallenia.drivingtest.repository

import com.jallenia.drivingtest.repository.net.NetRepository

/** The repository the view models are typed with; its calls are NetRepository's. */
class ApiRepository : NetRepository()
