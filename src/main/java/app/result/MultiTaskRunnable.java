/*
 * Runnable that uses an integer type code to pick one of five actions, reading arguments from four
 * untyped slots. The creator must fill the slots with the types the chosen branch casts to, or run
 * fails with ClassCastException. Type 0 moves the result list to a computed height, shows it and
 * resizes the divider. Types 1 and 2 forward to methods of e5.u_2, type 3 calls m0_2.c, and any
 * other code calls OfferRequest.b.
 */
package app.result;

import android.content.Context;
import android.view.ViewGroup;

import app.binding.MainDashboardBinding;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;
import com.my.tracker.obfuscated.m0_2;
import com.my.tracker.recsys.OfferRequest;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 3 are explicit, and every other value takes the
     * default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ResultFragment fragment = (ResultFragment) this.first;
                Ref.FloatRef rH = (Ref.FloatRef) this.second;
                Ref.FloatRef rY = (Ref.FloatRef) this.third;
                MainDashboardBinding binding = (MainDashboardBinding) this.fourth;

                // getResources needs an attached fragment. When the fragment is detached, rH keeps
                // whatever value the caller stored in it.
                if (fragment.isAdded()) {
                    rH.element = fragment.getResources().getDisplayMetrics().heightPixels;
                }
                // The list's current Y is saved in rY before it is overwritten, so the original
                // position stays readable through the shared reference.
                rY.element = binding.resultList.getY();
                // The list's top is placed at rH, for example Y 2400 on a display 2400 pixels
                // high. Only then is it made visible (0 is View.VISIBLE), so it is not shown at
                // its old position.
                binding.resultList.setY(rH.element);
                binding.resultList.setVisibility(0);
                ViewGroup.LayoutParams lp = binding.divider.getLayoutParams();
                // The float height is truncated to int, so 2400.0f becomes 2400. setLayoutParams
                // is called again so the new height takes effect.
                lp.height = (int) rH.element;
                binding.divider.setLayoutParams(lp);
                break;
            }
            case 1: {
                e5.u_2.a_2 holder = (e5.u_2.a_2) this.first;
                e5.u_2 receiver = (e5.u_2) this.second;
                e5.r_2.b_2 argument = (e5.r_2.b_2) this.third;
                e5.o_2 data = (e5.o_2) this.fourth;
                // Passes the holder's a field first; case 2 also passes the holder's b.
                receiver.p(holder.a, argument, data);
                break;
            }
            case 2: {
                e5.u_2.a_2 holder = (e5.u_2.a_2) this.first;
                e5.u_2 receiver = (e5.u_2) this.second;
                e5.l_2 argument = (e5.l_2) this.third;
                e5.o_2 data = (e5.o_2) this.fourth;
                receiver.x(holder.a, holder.b, argument, data);
                break;
            }
            case 3:
                m0_2.c((List) this.first, (String) this.second, (m0_2.b_2) this.third, (Context) this.fourth);
                break;
            default:
                OfferRequest.b((OfferRequest.OnCompleteListener)this.first, (OfferRequest)this.second, (List)this.third, (String)this.fourth);
        }
    }
}
