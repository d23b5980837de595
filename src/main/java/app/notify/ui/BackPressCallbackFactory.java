package app.notify.ui;

import com.mirevik.optimize.booster.junkcleaner.master.notify.notify.NotifyFragment;

import sa.a_2;

import ta.j_2;

public final class BackPressCallbackFactory extends j_2 implements a_2 {
    public final NotifyFragment fragment;

    public BackPressCallbackFactory(NotifyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Each call creates a new callback bound to the same fragment.
     */
    @Override 
    public Object invoke() {
        return new BackPressCallback(this.fragment);
    }
}
