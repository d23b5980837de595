// Stand-in for the Mintegral SDK's base fragment (com.mbridge): a plain androidx Fragment.
package com.mbridge.msdk.foundation.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
