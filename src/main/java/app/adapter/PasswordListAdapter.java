/*
 * Shows router login entries (brand, type, username, password) as rows of a RecyclerView and lets
 * a text query narrow them. The adapter holds two lists: items, the full list it was given, and
 * filteredItems, which getItemCount and onBindViewHolder read. PasswordFilter builds a sublist
 * from items on each query, and its publishResults swaps that sublist into filteredItems and
 * redraws every row. Tapping a row copies that entry's username and password to the clipboard and
 * shows a message when the copy succeeds.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.routeradmin.routerpasswords.wifirouter.R;

import app.ads.AppLinks;
import app.ads.MessageUtils;
import app.core.common.util.RouterInfo;

import java.util.ArrayList;

public class PasswordListAdapter extends RecyclerView.Adapter implements Filterable {
    // system
    public Context context;
    // arraylist
    public ArrayList<RouterInfo> items, filteredItems;
    // filters
    public PasswordFilter filter = new PasswordFilter();

    public PasswordListAdapter(Context _context, ArrayList<RouterInfo> _items) {
        this.context = _context;
        this.items = _items;
        // Both fields point at the same list object until a filter result is published; the list
        // is stored, not copied, so later changes the caller makes to it show through here.
        this.filteredItems = _items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_password, parent, false);
        return new PasswordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PasswordViewHolder viewHolder = (PasswordViewHolder) holder;
        // Rows are read from filteredItems, so after a filter, position 0 is the first match, not
        // the first entry of items.
        final RouterInfo item = filteredItems.get(position);
        if (item != null) {
            viewHolder.brandText.setText(item.getBrand());
            viewHolder.typeText.setText(item.getType());
            viewHolder.usernameText.setText(item.getUsername());
            viewHolder.passwordText.setText(item.getPassword());
        }
        // A new listener is set on every bind, so a recycled row always copies the entry it shows
        // now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the username, one space, then the trimmed password; a null or empty
                // password leaves a trailing space. For example, username admin with password "
                // 1234 " gives "admin 1234", and admin with no password gives "admin ".
                String textToCopy = item.getUsername() + " " + (TextUtils.isEmpty(item.getPassword()) ? "" : (item.getPassword().trim()));
                if (AppLinks.copyText(textToCopy)) {
                    MessageUtils.show(R.string.username_pwd_copied);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list there are zero rows, so a null list shows nothing.
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    public class PasswordViewHolder extends RecyclerView.ViewHolder {
        // views
        public TextView brandText, typeText, usernameText, passwordText;
        public PasswordViewHolder(View v) {
            super(v);
            this.brandText = v.findViewById(R.id.tv_brand);
            this.typeText = v.findViewById(R.id.tv_type);
            this.usernameText = v.findViewById(R.id.tv_username);
            this.passwordText = v.findViewById(R.id.tv_password);
        }
    }

    public class PasswordFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query skips matching and shows the full list.
            if ((constraint != null) && (constraint.length() != 0)) {
                // Builds a fresh list each time, so items itself is never changed by filtering. It
                // stays local: this runs on a worker thread while the list still shows filteredItems.
                ArrayList<RouterInfo> matches = new ArrayList<RouterInfo>();
                if (items != null) {
                    for (RouterInfo entry : items) {
                        String brand = entry.getBrand();
                        String type = entry.getType();
                        // The query is lowercased and trimmed, so a query of only spaces becomes
                        // empty; since every string contains the empty string, each entry with a
                        // non-empty brand or type then matches.
                        String filter = constraint.toString().toLowerCase().trim();
                        // Case-insensitive substring test on brand or type; for example, the query
                        // WIRE matches the type Wireless. TextUtils.isEmpty skips null or empty
                        // fields before they are lowercased.
                        if ((!TextUtils.isEmpty(brand) && brand.toLowerCase().contains(filter))
                                || (!TextUtils.isEmpty(type) && type.toLowerCase().contains(filter))) {
                            matches.add(entry);
                        }
                    }
                }
                filterResults.values = matches;
                filterResults.count = matches.size();
            }
            else {
                // Returns the same items object, so after the query is cleared, filteredItems and
                // items are one list again.
                filterResults.values = items;
                filterResults.count = items.size();
            }
            return filterResults;
        }
        @Override
        public void publishResults(CharSequence constraint, FilterResults filterResults) {
            if (filterResults == null) return;
            // The cast holds because performFiltering always stores an ArrayList of RouterInfo in
            // values.
            filteredItems = (ArrayList<RouterInfo>) filterResults.values;
            // Every row is rebound, since no per-row change is worked out.
            notifyDataSetChanged();
        }
    }
}
