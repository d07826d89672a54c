package com.ralterix.android.tools.netlib

/**
 * Asked before a function opens; the function opens only if the host answers true.
 */
typealias CheckCanUseCallback = (RemoveObstaclesFunction, (Boolean) -> Unit) -> Unit
