/*
 * Fieldless outer class; getDailyDetail decodes into its nested, also fieldless, item type.
 */
package com.ralterix.android.tools.network.model

class WeatherDailyBeanV2 {
    class ItemWeatherDailyBeanV2
}
