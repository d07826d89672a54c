package unnamed

/** Addresses of the H5 pages. The H5 host is not in the code, so a page's address is its route. */
object H5Links {
    /**
     * The route is returned as it is; no host or query string is added.
     */
    fun url(page: DrivingTestSection): String = page.route
}
