package unnamed

/** EventBus events posted and subscribed across screens. */
class LoginSuccessEvent

/** A payment result; type 3 is the one the screens refresh the membership for. */
data class PaySuccessEvent(val type: Int)

data class ZfbPaySuccessEvent(val type: Int)

/**
 * Carries no fields; subscribers react to the type alone.
 */
class AdRefreshEvent

class LocationEvent

data class CloseLoadingEvent(val close: Boolean)

data class PageSelectedEvent(val position: Int)
