/*
 * Runs only the uniform scaling pass over every entry in vwaList at rate 0.3. No view gets
 * explicit bounds.
 */
package produtor.online.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_acomboboxplus2
{
    public static void LS_general(BA ba, View view, LayoutValues lv, Map<Object, Object> tag,
                                  Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwaList, final int previousWidth,
                                  final int previousHeight, final float density) throws Exception
    {
        // The rate is set before scaleAll, the same order LS_1 uses.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(vwaList);
    }
}
