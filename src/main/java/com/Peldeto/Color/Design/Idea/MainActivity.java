/*
 * Builds a list of 81 drawable-backed page items, image_1 through image_81, and shows it in a
 * three-column RecyclerView grid through PageAdapter. The list is filled in onCreate and handed to
 * the adapter, so the order of the calls below is the order the adapter receives. Back starts
 * HomeActivity again instead of popping the stack, because HomeActivity finishes itself when it
 * opens this screen.
 */
package com.Peldeto.Color.Design.Idea;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.pages.PageAdapter;
import app.pages.PageItem;
import app.pages.PageItemBuilder;
import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Rebuilt from an empty ArrayList on every onCreate, so a recreated activity never keeps items
     * from an earlier instance. The adapter receives this same list object, not a copy.
     */
    public ArrayList<PageItem> pageItems;

    @Override
    public final void onBackPressed() {
        // An explicit start is needed: HomeActivity called finish() on its way here, so a plain
        // super.onBackPressed() would leave the app instead of showing the home screen.
        Intent intent = new Intent(MainActivity.this, HomeActivity.class);
        startActivity(intent);
        // This screen is finished too, so no MainActivity is left under the new HomeActivity. The
        // transition override follows, using the left-sliding pair that mirrors the right-sliding
        // pair HomeActivity uses going forward.
        finish();

        // Apply slide-left animation
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Items
        pageItems = new ArrayList<>();

        // Each call passes a drawable id together with the shared list, so whatever
        // PageItemBuilder.addPageItem does with it lands in pageItems. Adding a page means adding
        // a matching drawable resource and one more call in the position where it should appear.
        // The R.drawable field must exist, or the build fails.
        PageItemBuilder.addPageItem(R.drawable.image_1, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_2, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_3, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_4, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_5, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_6, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_7, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_8, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_9, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_10, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_11, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_12, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_13, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_14, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_15, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_16, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_17, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_18, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_19, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_20, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_21, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_22, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_23, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_24, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_25, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_26, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_27, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_28, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_29, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_30, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_31, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_32, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_33, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_34, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_35, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_36, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_37, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_38, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_39, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_40, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_41, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_42, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_43, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_44, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_45, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_46, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_47, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_48, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_49, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_50, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_51, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_52, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_53, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_54, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_55, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_56, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_57, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_58, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_59, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_60, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_61, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_62, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_63, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_64, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_65, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_66, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_67, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_68, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_69, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_70, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_71, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_72, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_73, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_74, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_75, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_76, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_77, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_78, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_79, pageItems);
        PageItemBuilder.addPageItem(R.drawable.image_80, pageItems);
        // The last image does not go through PageItemBuilder: its PageItem is built with the
        // constructor and appended with ArrayList.add, so it always ends up at the end of the
        // list. If each builder call adds one item, the list holds 81 entries.
        pageItems.add(new PageItem(R.drawable.image_81));


        //Getting the RecyclerView Layout
        RecyclerView recyclerView = findViewById(R.id.recyclerview_id);

        //Creating the Page Adapter
        PageAdapter adapter = new PageAdapter(this, pageItems);

        // A fixed size tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size, so it can skip re-measuring itself. This holds only while the
        // layout gives the view a size that does not depend on the item count.
        recyclerView.setHasFixedSize(true);

        // With nested scrolling off, the grid's scrolling is not passed on to a scrolling parent
        // as nested scroll events.
        recyclerView.setNestedScrollingEnabled(false);

        // With a span count of 3, items fill each row left to right, so 81 items make 27 rows. For
        // example, index 4 gives 4 / 3 = 1 and 4 % 3 = 1, which places it in the second row,
        // second column (counting from zero).
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter is attached last, after size, scrolling and layout-manager settings, so the
        // items are first laid out with all of those in place.
        recyclerView.setAdapter(adapter);

    }
}
