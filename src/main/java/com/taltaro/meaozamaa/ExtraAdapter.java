/*
 * Binds a list of Data to RecyclerView rows inflated from listview_item, showing each entry's
 * title and part. The listener given to setOnSettingsClickListener receives the tapped row's
 * position and entry. It is attached during binding, so it must be set before rows are bound (or
 * before changeData) for those rows to react. changeData swaps the whole list and redraws every
 * row.
 */
package com.taltaro.meaozamaa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ExtraAdapter extends RecyclerView.Adapter<ExtraAdapter.ViewHolder> {

    private List<Data> list;

    private OnSettingsClickListener onSettingsClickListener;

    public ExtraAdapter(List<Data> list)
    {
        this.list = list;
    }

    public void setOnSettingsClickListener(OnSettingsClickListener onSettingsClickListener)
    {
        this.onSettingsClickListener = onSettingsClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view
                = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.listview_item,
                        parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position)
    {

        final Data model = list.get(position);
        viewHolder.txtTitle.setText(model.getSubject1());
        // part1 holds a string resource id
        viewHolder.txtPart.setText(model.getPart1());

        // Rows bound while no listener is set get no click handler, and a recycled view keeps
        // whatever handler it got from an earlier binding.
        if(onSettingsClickListener != null)
        {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and entry are the ones captured when this row was bound.
                    onSettingsClickListener.onClicked(position,model);
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list is allowed and shows as empty. With a count of 0, onBindViewHolder is never
        // called, so the null list is never read.
        if(list == null)
        {
            return 0;
        }

        return list.size();
    }

    /**
     * The adapter keeps the passed list itself. Later edits by the caller show only after the next
     * notify.
     */
    public void changeData(List<Data> newList)
    {
        list = newList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView txtTitle, txtPart;

        public ViewHolder(View view)
        {
            super(view);
            txtTitle = view.findViewById(R.id.titleid);
            txtPart = view.findViewById(R.id.partid);
        }
    }

    public interface OnSettingsClickListener
    {
        public void onClicked(int position, Data model);
    }
}
