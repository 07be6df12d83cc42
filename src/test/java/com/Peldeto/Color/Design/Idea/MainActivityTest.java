/*
 * Checks the picture grid: 81 items in three columns, where position p shows image_(p+1) and opens
 * Page(p+1), and back starts a new HomeActivity.
 */
package com.Peldeto.Color.Design.Idea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gridShowsThePicturesAndOpensTheirPages() {
        MainActivity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recycler = grid.findViewById(R.id.recyclerview_id);
        assertEquals(81, recycler.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());

        // Samples both ends and the middle: positions 0, 40 and 80.
        int[][] cases = {{0, R.drawable.image_1}, {40, R.drawable.image_41}, {80, R.drawable.image_81}};
        Class<?>[] pages = {Page1.class, Page41.class, Page81.class};
        for (int i = 0; i < cases.length; i++) {
            recycler.scrollToPosition(cases[i][0]);
            // A manual measure and layout binds the row scrolled to; without it the holder lookup
            // can return null.
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(cases[i][0]);
            ImageView image = holder.itemView.findViewById(R.id.book_img_id);
            assertEquals(cases[i][1], shadowOf(image.getDrawable()).getCreatedFromResId());
            // Clicking the card must start the matching page, e.g. position 40 starts Page41.
            holder.itemView.findViewById(R.id.cardview_id).performClick();
            assertEquals(pages[i].getName(),
                    shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backStartsAFreshHomeAndFinishes() {
        MainActivity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        // The grid finishes itself after starting home.
        assertTrue(grid.isFinishing());
    }
}
