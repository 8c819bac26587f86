/*
 * Builds the message tab from its layout and immediately switches the ProgressActivity inside it
 * to the empty state with its text. This hides the tab's other children.
 */
package com.quarerel.shuabaoauto.tempviews.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.fragments.BaseFragment;
import com.quarerel.shuabaoauto.views.ProgressActivity;

/**
 * The message tab: there are no messages yet.
 */
public class MessageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_message, container, false);
        ((ProgressActivity) root.findViewById(R.id.progress)).showEmpty("空空如也");
        return root;
    }
}
