/*
 * Launches the page activity that matches a row position when its card is tapped. PageAdapter
 * creates one listener per bind, passing itself and the row position. On click, the listener maps
 * that position to a page activity class and starts it through the adapter's public context field.
 * The adapter must therefore hold a usable context before any click. The target page depends only
 * on the position, not on the PageItem shown in that row.
 */
package app.pages;

import android.content.Intent;
import android.view.View;

import com.Peldeto.Color.Design.Idea.Page1;
import com.Peldeto.Color.Design.Idea.Page10;
import com.Peldeto.Color.Design.Idea.Page11;
import com.Peldeto.Color.Design.Idea.Page12;
import com.Peldeto.Color.Design.Idea.Page13;
import com.Peldeto.Color.Design.Idea.Page14;
import com.Peldeto.Color.Design.Idea.Page15;
import com.Peldeto.Color.Design.Idea.Page16;
import com.Peldeto.Color.Design.Idea.Page17;
import com.Peldeto.Color.Design.Idea.Page18;
import com.Peldeto.Color.Design.Idea.Page19;
import com.Peldeto.Color.Design.Idea.Page2;
import com.Peldeto.Color.Design.Idea.Page20;
import com.Peldeto.Color.Design.Idea.Page21;
import com.Peldeto.Color.Design.Idea.Page22;
import com.Peldeto.Color.Design.Idea.Page23;
import com.Peldeto.Color.Design.Idea.Page24;
import com.Peldeto.Color.Design.Idea.Page25;
import com.Peldeto.Color.Design.Idea.Page26;
import com.Peldeto.Color.Design.Idea.Page27;
import com.Peldeto.Color.Design.Idea.Page28;
import com.Peldeto.Color.Design.Idea.Page29;
import com.Peldeto.Color.Design.Idea.Page3;
import com.Peldeto.Color.Design.Idea.Page30;
import com.Peldeto.Color.Design.Idea.Page31;
import com.Peldeto.Color.Design.Idea.Page32;
import com.Peldeto.Color.Design.Idea.Page33;
import com.Peldeto.Color.Design.Idea.Page34;
import com.Peldeto.Color.Design.Idea.Page35;
import com.Peldeto.Color.Design.Idea.Page36;
import com.Peldeto.Color.Design.Idea.Page37;
import com.Peldeto.Color.Design.Idea.Page38;
import com.Peldeto.Color.Design.Idea.Page39;
import com.Peldeto.Color.Design.Idea.Page4;
import com.Peldeto.Color.Design.Idea.Page40;
import com.Peldeto.Color.Design.Idea.Page41;
import com.Peldeto.Color.Design.Idea.Page42;
import com.Peldeto.Color.Design.Idea.Page43;
import com.Peldeto.Color.Design.Idea.Page44;
import com.Peldeto.Color.Design.Idea.Page45;
import com.Peldeto.Color.Design.Idea.Page46;
import com.Peldeto.Color.Design.Idea.Page47;
import com.Peldeto.Color.Design.Idea.Page48;
import com.Peldeto.Color.Design.Idea.Page49;
import com.Peldeto.Color.Design.Idea.Page5;
import com.Peldeto.Color.Design.Idea.Page50;
import com.Peldeto.Color.Design.Idea.Page51;
import com.Peldeto.Color.Design.Idea.Page52;
import com.Peldeto.Color.Design.Idea.Page53;
import com.Peldeto.Color.Design.Idea.Page54;
import com.Peldeto.Color.Design.Idea.Page55;
import com.Peldeto.Color.Design.Idea.Page56;
import com.Peldeto.Color.Design.Idea.Page57;
import com.Peldeto.Color.Design.Idea.Page58;
import com.Peldeto.Color.Design.Idea.Page59;
import com.Peldeto.Color.Design.Idea.Page6;
import com.Peldeto.Color.Design.Idea.Page60;
import com.Peldeto.Color.Design.Idea.Page61;
import com.Peldeto.Color.Design.Idea.Page62;
import com.Peldeto.Color.Design.Idea.Page63;
import com.Peldeto.Color.Design.Idea.Page64;
import com.Peldeto.Color.Design.Idea.Page65;
import com.Peldeto.Color.Design.Idea.Page66;
import com.Peldeto.Color.Design.Idea.Page67;
import com.Peldeto.Color.Design.Idea.Page68;
import com.Peldeto.Color.Design.Idea.Page69;
import com.Peldeto.Color.Design.Idea.Page7;
import com.Peldeto.Color.Design.Idea.Page70;
import com.Peldeto.Color.Design.Idea.Page71;
import com.Peldeto.Color.Design.Idea.Page72;
import com.Peldeto.Color.Design.Idea.Page73;
import com.Peldeto.Color.Design.Idea.Page74;
import com.Peldeto.Color.Design.Idea.Page75;
import com.Peldeto.Color.Design.Idea.Page76;
import com.Peldeto.Color.Design.Idea.Page77;
import com.Peldeto.Color.Design.Idea.Page78;
import com.Peldeto.Color.Design.Idea.Page79;
import com.Peldeto.Color.Design.Idea.Page8;
import com.Peldeto.Color.Design.Idea.Page80;
import com.Peldeto.Color.Design.Idea.Page81;
import com.Peldeto.Color.Design.Idea.Page9;

/**
 * Holds only two final fields set once in the constructor, so a bound row keeps the position it
 * had when bound until RecyclerView binds it again.
 */
public final class PageClickListener implements View.OnClickListener{

    /**
     * Only its context field is read, and only at click time, so a context assigned to the adapter
     * after binding is the one used to launch.
     */
    public final PageAdapter adapter;
    /**
     * Zero-based adapter position captured in onBindViewHolder; it is not refreshed if the list
     * changes without a rebind, so the click follows this stored value rather than the row's
     * current place.
     */
    public final int pageIndex;

    /**
     * Takes the adapter rather than a context so the context is looked up on each click instead of
     * being copied here.
     */
    public PageClickListener(final PageAdapter adapter, final int pageIndex) {
        this.adapter = adapter;
        this.pageIndex = pageIndex;
    }

    /**
     * Builds at most one intent per click and starts it; the clicked view itself is not inspected.
     */
    @Override
    public final void onClick(final View view) {

        // Starts as null so that a position outside the switch leaves nothing to launch and the
        // check after the switch skips startActivity.
        Intent intent = null;

        // Position 0 opens Page1, position 80 opens Page81; any other position does nothing
        switch(pageIndex) {
            // Each intent is explicit: it names the activity class and takes the adapter's context
            // as its package source, so no matching by action is involved.
            case 0: intent = new Intent(adapter.context, Page1.class); break;
            case 1: intent = new Intent(adapter.context, Page2.class); break;
            case 2: intent = new Intent(adapter.context, Page3.class); break;
            case 3: intent = new Intent(adapter.context, Page4.class); break;
            case 4: intent = new Intent(adapter.context, Page5.class); break;
            case 5: intent = new Intent(adapter.context, Page6.class); break;
            case 6: intent = new Intent(adapter.context, Page7.class); break;
            case 7: intent = new Intent(adapter.context, Page8.class); break;
            case 8: intent = new Intent(adapter.context, Page9.class); break;
            // Position 9 opens Page10; the class number is one more than the case value, the same
            // offset across all 81 cases from 0 to 80.
            case 9: intent = new Intent(adapter.context, Page10.class); break;
            case 10: intent = new Intent(adapter.context, Page11.class); break;
            case 11: intent = new Intent(adapter.context, Page12.class); break;
            case 12: intent = new Intent(adapter.context, Page13.class); break;
            case 13: intent = new Intent(adapter.context, Page14.class); break;
            case 14: intent = new Intent(adapter.context, Page15.class); break;
            case 15: intent = new Intent(adapter.context, Page16.class); break;
            case 16: intent = new Intent(adapter.context, Page17.class); break;
            case 17: intent = new Intent(adapter.context, Page18.class); break;
            case 18: intent = new Intent(adapter.context, Page19.class); break;
            case 19: intent = new Intent(adapter.context, Page20.class); break;
            case 20: intent = new Intent(adapter.context, Page21.class); break;
            case 21: intent = new Intent(adapter.context, Page22.class); break;
            case 22: intent = new Intent(adapter.context, Page23.class); break;
            case 23: intent = new Intent(adapter.context, Page24.class); break;
            case 24: intent = new Intent(adapter.context, Page25.class); break;
            case 25: intent = new Intent(adapter.context, Page26.class); break;
            case 26: intent = new Intent(adapter.context, Page27.class); break;
            case 27: intent = new Intent(adapter.context, Page28.class); break;
            case 28: intent = new Intent(adapter.context, Page29.class); break;
            case 29: intent = new Intent(adapter.context, Page30.class); break;
            case 30: intent = new Intent(adapter.context, Page31.class); break;
            case 31: intent = new Intent(adapter.context, Page32.class); break;
            case 32: intent = new Intent(adapter.context, Page33.class); break;
            case 33: intent = new Intent(adapter.context, Page34.class); break;
            case 34: intent = new Intent(adapter.context, Page35.class); break;
            case 35: intent = new Intent(adapter.context, Page36.class); break;
            case 36: intent = new Intent(adapter.context, Page37.class); break;
            case 37: intent = new Intent(adapter.context, Page38.class); break;
            case 38: intent = new Intent(adapter.context, Page39.class); break;
            case 39: intent = new Intent(adapter.context, Page40.class); break;
            // Adding a page means adding a case 81 with the next class and its import; because
            // every case ends in break, the order of cases does not change which intent is built.
            case 40: intent = new Intent(adapter.context, Page41.class); break;
            case 41: intent = new Intent(adapter.context, Page42.class); break;
            case 42: intent = new Intent(adapter.context, Page43.class); break;
            case 43: intent = new Intent(adapter.context, Page44.class); break;
            case 44: intent = new Intent(adapter.context, Page45.class); break;
            case 45: intent = new Intent(adapter.context, Page46.class); break;
            case 46: intent = new Intent(adapter.context, Page47.class); break;
            case 47: intent = new Intent(adapter.context, Page48.class); break;
            case 48: intent = new Intent(adapter.context, Page49.class); break;
            case 49: intent = new Intent(adapter.context, Page50.class); break;
            case 50: intent = new Intent(adapter.context, Page51.class); break;
            case 51: intent = new Intent(adapter.context, Page52.class); break;
            case 52: intent = new Intent(adapter.context, Page53.class); break;
            case 53: intent = new Intent(adapter.context, Page54.class); break;
            case 54: intent = new Intent(adapter.context, Page55.class); break;
            case 55: intent = new Intent(adapter.context, Page56.class); break;
            case 56: intent = new Intent(adapter.context, Page57.class); break;
            case 57: intent = new Intent(adapter.context, Page58.class); break;
            case 58: intent = new Intent(adapter.context, Page59.class); break;
            case 59: intent = new Intent(adapter.context, Page60.class); break;
            case 60: intent = new Intent(adapter.context, Page61.class); break;
            case 61: intent = new Intent(adapter.context, Page62.class); break;
            case 62: intent = new Intent(adapter.context, Page63.class); break;
            case 63: intent = new Intent(adapter.context, Page64.class); break;
            case 64: intent = new Intent(adapter.context, Page65.class); break;
            case 65: intent = new Intent(adapter.context, Page66.class); break;
            case 66: intent = new Intent(adapter.context, Page67.class); break;
            case 67: intent = new Intent(adapter.context, Page68.class); break;
            case 68: intent = new Intent(adapter.context, Page69.class); break;
            case 69: intent = new Intent(adapter.context, Page70.class); break;
            case 70: intent = new Intent(adapter.context, Page71.class); break;
            case 71: intent = new Intent(adapter.context, Page72.class); break;
            case 72: intent = new Intent(adapter.context, Page73.class); break;
            case 73: intent = new Intent(adapter.context, Page74.class); break;
            case 74: intent = new Intent(adapter.context, Page75.class); break;
            case 75: intent = new Intent(adapter.context, Page76.class); break;
            case 76: intent = new Intent(adapter.context, Page77.class); break;
            case 77: intent = new Intent(adapter.context, Page78.class); break;
            case 78: intent = new Intent(adapter.context, Page79.class); break;
            case 79: intent = new Intent(adapter.context, Page80.class); break;
            // An adapter list longer than 81 entries still shows the extra rows, but their clicks
            // fall out of the switch with no activity started.
            case 80: intent = new Intent(adapter.context, Page81.class); break;
        }
        // With no matching position there is nothing to start, so the click is ignored and no
        // exception is raised here.
        if (intent != null) {
            // Launches through the adapter's stored context, not the clicked view's context, so
            // the activity is started from whatever context was passed to the PageAdapter
            // constructor.
            adapter.context.startActivity(intent);
        }
    }
}
