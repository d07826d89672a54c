package unnamed;

import com.jallenia.drivingtest.repository.bean.City;

/**
 * Callbacks of the city picker's lists. A tap on a city row and on a hot-city cell is the same
 * selection, so onCitySelected defaults to onCityClick; onLocate asks for a new location.
 */
public interface OnCityClickListener {
    void onCityClick(int position, City city);

    /**
     * Override only to handle hot-city selections apart from onCityClick.
     */
    default void onCitySelected(int position, City city) {
        onCityClick(position, city);
    }

    /**
     * Empty by default, so listeners with no locate row can ignore it.
     */
    default void onLocate() {
    }
}
