/*
 * A marker bound for view-model repositories; BaseViewModel creates each one reflectively, so
 * implementations need a no-argument constructor.
 */
package com.jallenia.base.base

interface BaseRepository
