package com.lanmerex.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanmerex.R;
import com.lanmerex.api.ApiClient;
import com.lanmerex.api.ApiService;
import com.lanmerex.utils.EventBusHolder;

/**
 * Every screen's template: initLayout sets the content view, the views are bound and the screen
 * joins the event bus, then initData, initViews, initListener and loadData run in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    public Context context;
    protected Bundle savedInstanceState;
    public ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.savedInstanceState = savedInstanceState;
        // Set before initLayout, so every init step and loadData can use apiService.
        apiService = ApiClient.getService(this);
        initLayout();
        // Must follow initLayout, because the views to bind exist only once the content view is
        // set.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the two must stay paired.
        EventBusHolder.getBus().register(this);
        initData();
        initViews();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        EventBusHolder.getBus().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    protected abstract void initLayout();

    protected void initData() {
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }

    /** Shows the screen's empty text with the message. */
    public void showEmptyView(String message) {
        // The layout must hold a TextView with the id tv_empty, or this throws.
        TextView empty = (TextView) findViewById(R.id.tv_empty);
        empty.setText(message);
        empty.setVisibility(View.VISIBLE);
    }

    public void showContentView() {
        findViewById(R.id.tv_empty).setVisibility(View.GONE);
    }
}
