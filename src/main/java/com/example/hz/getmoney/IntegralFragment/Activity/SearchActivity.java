/*
 * Searches two item lists by text, one per tab. Tab 0 shows AllQuanyiListFragment, and tab 1 shows
 * AllHaowuListFragment with "2" as its first argument. Each list is built with the current search
 * text and replaces whatever the fragment container held, so a new query always means a new
 * fragment. The Enter key, a tab change and the clean button all trigger that replacement. The
 * clean button also empties the text and returns to tab 0.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IntegralFragment.Fragment.AllHaowuListFragment;
import com.example.hz.getmoney.IntegralFragment.Fragment.AllQuanyiListFragment;
import com.example.hz.getmoney.R;

public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.clean)
    TextView mClean;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.fragment)
    FrameLayout mFragment;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The first list appears before the tabs exist. It uses the text at that moment, which is
        // empty unless the layout presets it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                new AllQuanyiListFragment(mEdittext.getText().toString())).commit();
        mEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter key (its press, not its release) reloads the list of the selected tab
                // with the search text
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The selected tab decides which list is rebuilt; any position other than 0
                    // falls through to the goods list.
                    if (mTablayout.getSelectedTabPosition() == 0) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                                new AllQuanyiListFragment(mEdittext.getText().toString())).commit();
                    } else {
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                                new AllHaowuListFragment("2", mEdittext.getText().toString())).commit();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;

            }
        });
        initview();
    }

    private void initview() {
        // The tabs are added before the listener is registered, so adding them, and the first
        // tab's automatic selection, does not fire onTabSelected or replace the list shown from
        // onCreate.
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.getTabAt(0).setText("权益类");
        mTablayout.getTabAt(1).setText("好物类");

        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab rebuilds the list. Reselecting the current tab does
                // nothing, because onTabReselected is empty.
                if (tab.getPosition() == 0) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                            new AllQuanyiListFragment(mEdittext.getText().toString())).commit();
                } else if (tab.getPosition() == 1) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                            new AllHaowuListFragment("2", mEdittext.getText().toString())).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.back, R.id.clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clean:
                // The text is cleared first, so the rebuilt list gets an empty query. If tab 1 was
                // selected, select() also fires onTabSelected, which already rebuilds the tab 0
                // list. The explicit replace runs either way, so tab 0 always ends with a fresh
                // list for the empty query.
                mEdittext.setText("");
                mTablayout.getTabAt(0).select();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                        new AllQuanyiListFragment(mEdittext.getText().toString())).commit();
                break;
        }
    }
}
