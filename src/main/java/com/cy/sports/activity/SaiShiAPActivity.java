/*
 * Shows a vertical RecyclerView of MatchList items through LSAdapter, with a divider decoration
 * and a spacing decoration. initData creates the list empty before the adapter is built with it.
 */
package com.cy.sports.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cy.sports.R;
import com.cy.sports.adapter.LSAdapter;
import com.cy.sports.base.BaseActivity;
import com.cy.sports.entity.MatchList;
import com.cy.sports.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SaiShiAPActivity extends BaseActivity
{
	private RecyclerView recyclerView;
	private LSAdapter lsAdapter;
	private List<MatchList> list;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ls);
		setActionBar(getResources().getString(R.string.bm_t24), true);
		recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
		initData();
		lsAdapter=new LSAdapter(list, this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new DividerItemDecoration(
		this, LinearLayoutManager.VERTICAL));
		recyclerView.addItemDecoration(new SpacesItemDecoration(10));
		
		recyclerView.setAdapter(lsAdapter);
	}
	private void initData()
	{
		// Must run before the LSAdapter constructor, which receives this list; otherwise the
		// adapter would get null.
		list=new ArrayList<MatchList>();
	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	/**
	 * Adds space pixels above every item except the first. Example: with 10, item 0 sits flush at
	 * the top and items 1, 2 and so on each get a top offset of 10.
	 */
	public class SpacesItemDecoration extends RecyclerView.ItemDecoration
	{
		private int space;
		public SpacesItemDecoration(int space)
		{
			this.space = space;
		}
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent,RecyclerView.State state)
		{
			if (parent.getChildPosition(view) != 0)
			{
				outRect.top = space;
			}
		}

	}
	
	
	
}
