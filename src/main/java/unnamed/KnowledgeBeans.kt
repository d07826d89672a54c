package unnamed

/** Rows of the knowledge tab's list (KnowledgeAdapter). */

/** A module of the list: its title and its entries (KnowledgeFragment builds them). */
class ModuleBean(val title: String, val children: ArrayList<KnowledgeChildBean>)

/** One entry; info names the page it opens and gives its icon and title. */
class KnowledgeChildBean(val info: DrivingTestSection)

/** The header row at the top of the list. */
class HeaderBean

/** The title row of a module. */
class ModuleTitleBean(val title: String)

/** The ad row after the first module; ad holds the feed ad once one is loaded. */
class AdBean {
    /**
     * Stays null until a feed ad is loaded into the row.
     */
    var ad: FeedAd? = null
    /**
     * The flags start false and only callers change them; nothing here keeps them consistent with
     * ad.
     */
    var isLoaded = false
    var isLoading = false
    var isClosed = false
    var isFailed = false
}

/** Taps on an entry report the address of its page. */
fun interface OnItemClickListener {
    /**
     * url is the address of the tapped entry's page.
     */
    fun onItemClick(url: String)
}
