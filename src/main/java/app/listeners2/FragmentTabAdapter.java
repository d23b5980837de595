/*
 * Gives a ViewPager a caller-provided list of BaseFragment2 pages through FragmentPagerAdapter.
 * getCount reports the list size, and getItem hands back the stored fragment at a position; the
 * base class keeps creation, attachment and teardown.
 */
package app.listeners2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import app.observer.BaseFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentPagerAdapter {
    /**
     * Pages in display order. getItem returns these instances themselves rather than building new
     * ones.
     */
    public List<? extends BaseFragment2> a;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<? extends BaseFragment2> list) {
        super(fragmentManager);
        this.a = list;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public int getCount() {
        List<? extends BaseFragment2> list = this.a;
        // Fails fast if the list was set to null; getItem makes no such check.
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.a.get(i);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Object instantiateItem = super.instantiateItem(viewGroup, i);
        Intrinsics.checkNotNullExpressionValue(instantiateItem, "super.instantiateItem(container, position)");
        return instantiateItem;
    }
}
