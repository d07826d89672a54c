/*
 * Pager adapter for five article category pages, each a fresh ArticlePageFragment built from a
 * fixed category key; under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches
 * RESUMED.
 */
package com.ralterix.android.tools.widget.article;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class ArticleViewPageAdapter extends FragmentStatePagerAdapter {

    public ArticleViewPageAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position maps to a category key, from 0 hunlian through 4 qita; any position outside 0
        // to 4 yields an empty Fragment.
        switch (position) {
            case 0:
                return ArticlePageFragment.Companion.getInstance("hunlian");
            case 1:
                return ArticlePageFragment.Companion.getInstance("mingxing");
            case 2:
                return ArticlePageFragment.Companion.getInstance("yunshi");
            case 3:
                return ArticlePageFragment.Companion.getInstance("shiye");
            case 4:
                return ArticlePageFragment.Companion.getInstance("qita");
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases handled in getItem.
        return 5;
    }

}
