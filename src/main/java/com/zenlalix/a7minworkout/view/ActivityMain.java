/*
 * Home screen. onCreate sets up DataManager and onDestroy closes it. It builds a navigation drawer
 * of three text items and a toolbar button that toggles it. HomeAdapter items are shown in a
 * one-column grid whose span sizes come from HomeSpanSizeLookup. onResume refreshes items 0, 2 and
 * 3 each time the screen comes back to the foreground.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityMain extends AppCompatActivity {

    DrawerLayout drawerLayout;
    ListView drawerList;

    HomeAdapter adapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so custom fonts apply.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init global data
        DataManager.init(this);

        setContentView(R.layout.activity_main);

        // navigation drawer
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The click listener receives item positions 0 to 2 in the order of the array below.
        drawerList = (ListView) findViewById(R.id.left_drawer);
        // Set the adapter for the list view
        drawerList.setAdapter(new ArrayAdapter<String>(this,
                R.layout.list_item_drawer,
                new String[] {"Share this app", "Rate this app", "License to use open sources"}));

        // Set the list's click listener
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

        // define toolbar
        Toolbar mainToolbar = (Toolbar)this.findViewById(R.id.toolbar_main_activity);
        if (mainToolbar != null) {
            View toolbarMenuBt = mainToolbar.findViewById(R.id.toolbar_menu);
            if (toolbarMenuBt != null) {
                toolbarMenuBt.setOnClickListener(new NavDrawerToggleListener(this));
            }
        }

        // A span count of 1 gives a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));

        // configure recycler view
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        adapter = new HomeAdapter(this);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes DataManager's resources together with the home screen.
        DataManager.getInstance().close();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // adapter is set in onCreate, so this guard only matters if onCreate did not finish.
        if (adapter != null) {
            adapter.refreshItem(0);
            adapter.refreshItem(2);
            adapter.refreshItem(3);
        }
    }
}
