package unnamed

import androidx.fragment.app.Fragment

/** Makes a new instance of the Fragment class this string names (its no-argument constructor). */
fun String.newFragment(): Fragment = Class.forName(this).getDeclaredConstructor().newInstance() as Fragment
