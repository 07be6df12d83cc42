// Stand-in for a decompiled class under a short name: a font.FontUtils that carries the font
// callback (field l) which the font loader's success and error tasks report to.
package x.e_2;

import androidx.core.content.res.ResourcesCompat;

import font.FontUtils;

public class a_2 extends FontUtils {

    public ResourcesCompat.FontCallback l;

    public a_2(ResourcesCompat.FontCallback l) {
        this.l = l;
    }
}
