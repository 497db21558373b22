/*
 * Feeds a ListView from a list of A items, each row an adapter_a_item view whose single TextView
 * shows the item's level. getView reuses the convertView it is given and keeps the TextView lookup
 * in a ViewHolder stored as that view's tag, so the lookup runs only once per inflated row.
 */
package com.cy.sports.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cy.sports.R;
import com.cy.sports.entity.A;

import java.util.ArrayList;
import java.util.List;

public class SDListAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	public List<A> aList = new ArrayList<A>();
	private Context context;
	public SDListAdapter(Context context, List<A> aList) {
		super();
		this.context = context;
		this.aList = aList;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		if (this.aList == null) {
			this.aList = new ArrayList<A>();
		}
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return aList.size();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public String getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(
					R.layout.adapter_a_item, null);
			holder.tv_a = (TextView) convertView.findViewById(R.id.tv_a);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder as the tag set when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		// The level goes through String.valueOf so that setText always receives text whatever type
		// getLevel returns; a bare int would be read as a resource id.
		holder.tv_a.setText(String.valueOf(aList.get(position).getLevel()));
		// The selector background is reapplied on every call, recycled rows included.
		setBackgroundDrawable(convertView, R.drawable.list_rect_selector);

		return convertView;
	}

	private void setBackgroundDrawable(View itemView, int list_rect_selector) {
		itemView.setBackgroundDrawable(context.getResources().getDrawable(list_rect_selector));
	}

	public class ViewHolder {
		public TextView tv_a = null;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
