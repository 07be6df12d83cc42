/*
 * Shows a list of PageItem entries as image cards in a RecyclerView. Each row inflates the item
 * layout and shows the item's value as a drawable resource. Each row also gets a PageClickListener
 * that holds this adapter and the row position, and that listener later reads the adapter's
 * context to open a page.
 */
package app.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.Peldeto.Color.Design.Idea.R;

import java.util.List;

public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageViewHolder>{

    public Context context;
    public List<PageItem> items;

    public PageAdapter(final Context mContext, final List<PageItem> items) {
        context = mContext;
        this.items = items;
    }

    @Override
    public final PageAdapter.PageViewHolder onCreateViewHolder(
            final ViewGroup viewGroup,
            final int i
    ) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // application context is used only for inflation.
        final View view = LayoutInflater.from(context.getApplicationContext())
                .inflate(R.layout.item, viewGroup, false);

        return new PageAdapter.PageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(
            final PageAdapter.PageViewHolder holder,
            final int position
    ) {
        // The item's value must be a drawable resource id.
        holder.image.setImageResource(items.get(position).value);
        // A new listener is made on every bind so it carries the position being bound.
        holder.cardView.setOnClickListener(new PageClickListener(PageAdapter.this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class PageViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView image;
        public CardView cardView;

        public PageViewHolder(final View itemView) {

            super(itemView);
            image = itemView.findViewById(R.id.book_img_id);
            cardView = itemView.findViewById(R.id.cardview_id);
        }
    }
}
