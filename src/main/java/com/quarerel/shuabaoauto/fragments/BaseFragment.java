/*
 * An empty support-library Fragment base that the app's fragments extend.
 */
package com.quarerel.shuabaoauto.fragments;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

}
