/*
 * Shows the about screen. After the layout is inflated, ButterKnife fills the header field; the
 * header gets its title, and its back control closes the screen.
 */
package com.quarerel.shuabaoauto.tempviews;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.shuabaoauto.BaseActivity;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.views.TemplateTitle;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.header)
    TemplateTitle header_style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because it looks up the header in the inflated
        // layout. Before binding, header_style is null.
        ButterKnife.bind(this);
        header_style.setTitle("关于");
        header_style.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this screen and returns to the one below it.
                finish();
            }
        });
    }
}
