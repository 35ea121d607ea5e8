/*
 * Lays out one screen's views by proportion. It first runs a uniform scaling pass over every entry
 * in vwaList. It then looks up named views and sets their left, top, width and height to fixed
 * fractions of previousWidth and previousHeight, truncated to whole pixels. A few views are placed
 * relative to another view's left edge, so that anchor view must be positioned first, as it is
 * here. Every name looked up must be present in vwaList: a missing key makes Map.get return null,
 * and the following .vw access throws.
 */
package produtor.online.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds only static layout code, with no fields or instances.
 */
public class LS_1
{
    /**
     * Works from the parent's dimensions in pixels. Every rectangle below comes from previousWidth
     * and previousHeight, so the same fractions give the same relative layout at any screen size.
     * The method returns nothing and changes the views held in vwaList in place.
     */
    public static void LS_general(BA ba, View view, LayoutValues lv, Map<Object, Object> tag,
                                  Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwaList, final int previousWidth,
                                  final int previousHeight, final float density) throws Exception
    {
        // Sets the rate before the scaling pass on the next line; keep this order.
        LayoutBuilder.setScaleRate(0.3);
        // Runs before any explicit bounds are set, so the assignments below are the last writes to
        // the views they name.
        LayoutBuilder.scaleAll(vwaList);
        // Header strip at the top, full width and 0.07 of the height. With previousHeight 1280 the
        // height is 0.07*1280 = 89.6, which the int cast truncates to 89.
        vwaList.get("produtor").vw.setLeft((int) (0.0d*previousWidth));
        vwaList.get("produtor").vw.setTop((int) (0.0d*previousHeight));
        vwaList.get("produtor").vw.setWidth((int) (1.0d*previousWidth));
        vwaList.get("produtor").vw.setHeight((int) (0.07d*previousHeight));
        // panel1 starts at 0.08 of the height, leaving a 0.01 gap under the header. It is set
        // before the views below that read its left edge.
        vwaList.get("panel1").vw.setLeft((int) (0.0d*previousWidth));
        vwaList.get("panel1").vw.setTop((int) (0.08d*previousHeight));
        vwaList.get("panel1").vw.setWidth((int) (1.0d*previousWidth));
        vwaList.get("panel1").vw.setHeight((int) (0.07d*previousHeight));
        // Left is panel1's current left plus 0.78 of the width. panel1's left is 0 here, so with
        // previousWidth 720 this gives 561.6, stored as 561. The button spans 0.78 to 0.98 of the
        // width.
        vwaList.get("listaeventosbutton").vw.setLeft((int) (vwaList.get("panel1").vw.getLeft()+0.78d*previousWidth));
        // Top is an absolute 0.01 of the height, not an offset from panel1's top.
        vwaList.get("listaeventosbutton").vw.setTop((int) (0.01d*previousHeight));
        vwaList.get("listaeventosbutton").vw.setWidth((int) (0.20d*previousWidth));
        vwaList.get("listaeventosbutton").vw.setHeight((int) (0.05d*previousHeight));
        // The two pickers sit side by side at 0.02 to 0.32 and 0.34 to 0.64 of the width, each
        // offset by panel1's left edge.
        vwaList.get("anotherdatepicker1").vw.setLeft((int) (vwaList.get("panel1").vw.getLeft()+0.02d*previousWidth));
        vwaList.get("anotherdatepicker1").vw.setTop((int) (0.01d*previousHeight));
        vwaList.get("anotherdatepicker1").vw.setWidth((int) (0.30d*previousWidth));
        vwaList.get("anotherdatepicker1").vw.setHeight((int) (0.05d*previousHeight));
        vwaList.get("anotherdatepicker2").vw.setLeft((int) (vwaList.get("panel1").vw.getLeft()+0.34d*previousWidth));
        vwaList.get("anotherdatepicker2").vw.setTop((int) (0.01d*previousHeight));
        vwaList.get("anotherdatepicker2").vw.setWidth((int) (0.30d*previousWidth));
        vwaList.get("anotherdatepicker2").vw.setHeight((int) (0.05d*previousHeight));
        // Left uses the same 0.34 offset as the second picker.
        vwaList.get("aguarde").vw.setLeft((int) (vwaList.get("panel1").vw.getLeft()+0.34d*previousWidth));
        vwaList.get("aguarde").vw.setTop((int) (vwaList.get("panel1").vw.getLeft()+0.09d*previousHeight));
        vwaList.get("aguarde").vw.setWidth((int) (vwaList.get("panel1").vw.getLeft()+0.4d*previousWidth));
        vwaList.get("aguarde").vw.setHeight((int) (vwaList.get("panel1").vw.getLeft()+0.05d*previousHeight));
        // label3, senhaet with label2, and loginbutton form a centred column at 0.2, 0.3 and 0.4
        // of the height. Each one's left plus half its width is 0.5, for example 0.2 + 0.6/2 for
        // label3.
        vwaList.get("label3").vw.setLeft((int) (0.20d*previousWidth));
        vwaList.get("label3").vw.setTop((int) (0.2d*previousHeight));
        vwaList.get("label3").vw.setWidth((int) (0.6d*previousWidth));
        vwaList.get("label3").vw.setHeight((int) (0.07d*previousHeight));
        // senhaet and label2 get identical bounds and overlap exactly, so change both together to
        // keep them aligned.
        vwaList.get("senhaet").vw.setLeft((int) (0.35d*previousWidth));
        vwaList.get("senhaet").vw.setTop((int) (0.3d*previousHeight));
        vwaList.get("senhaet").vw.setWidth((int) (0.30d*previousWidth));
        vwaList.get("senhaet").vw.setHeight((int) (0.07d*previousHeight));
        vwaList.get("label2").vw.setLeft((int) (0.35d*previousWidth));
        vwaList.get("label2").vw.setTop((int) (0.3d*previousHeight));
        vwaList.get("label2").vw.setWidth((int) (0.30d*previousWidth));
        vwaList.get("label2").vw.setHeight((int) (0.07d*previousHeight));
        vwaList.get("loginbutton").vw.setLeft((int) (0.30d*previousWidth));
        vwaList.get("loginbutton").vw.setTop((int) (0.4d*previousHeight));
        vwaList.get("loginbutton").vw.setWidth((int) (0.4d*previousWidth));
        vwaList.get("loginbutton").vw.setHeight((int) (0.1d*previousHeight));
        // Bottom bar of three buttons at 0.9 of the height, 0.08 tall and ending at 0.98. The
        // columns run 0.02 to 0.32, 0.35 to 0.65 and 0.68 to 0.98. With previousHeight 1280 the
        // height is 102.4, stored as 102.
        vwaList.get("vendeticket").vw.setLeft((int) (0.02d*previousWidth));
        vwaList.get("vendeticket").vw.setTop((int) (0.9d*previousHeight));
        vwaList.get("vendeticket").vw.setWidth((int) (0.3d*previousWidth));
        vwaList.get("vendeticket").vw.setHeight((int) (0.08d*previousHeight));
        vwaList.get("validabutton").vw.setLeft((int) (0.35d*previousWidth));
        vwaList.get("validabutton").vw.setTop((int) (0.9d*previousHeight));
        vwaList.get("validabutton").vw.setWidth((int) (0.30d*previousWidth));
        vwaList.get("validabutton").vw.setHeight((int) (0.08d*previousHeight));
        vwaList.get("buttonsair").vw.setLeft((int) (0.68d*previousWidth));
        vwaList.get("buttonsair").vw.setTop((int) (0.9d*previousHeight));
        vwaList.get("buttonsair").vw.setWidth((int) (0.3d*previousWidth));
        vwaList.get("buttonsair").vw.setHeight((int) (0.08d*previousHeight));
        // panel2 covers 0.17 to 0.87 of the height, between panel1, which ends at 0.15, and the
        // bottom bar, which starts at 0.9.
        vwaList.get("panel2").vw.setLeft((int) (0.02d*previousWidth));
        vwaList.get("panel2").vw.setTop((int) (0.17d*previousHeight));
        vwaList.get("panel2").vw.setWidth((int) (0.96d*previousWidth));
        vwaList.get("panel2").vw.setHeight((int) (0.7d*previousHeight));
        // The fractions for these form views are still taken from previousWidth and
        // previousHeight, not from panel2's 0.96 by 0.7 size.
        vwaList.get("label1").vw.setLeft((int) (0.01d*previousWidth));
        vwaList.get("label1").vw.setTop((int) (0.01d*previousHeight));
        vwaList.get("label1").vw.setWidth((int) (0.94d*previousWidth));
        vwaList.get("label1").vw.setHeight((int) (0.06d*previousHeight));
        // Form rows start at 0.1 of the height and repeat every 0.08, at 0.1, 0.18, 0.26, 0.34 and
        // 0.42. Each row is 0.06 tall, leaving a 0.02 gap. The caption column runs 0.01 to 0.17
        // and the input starts at 0.18. Setting top before left here does not change the result.
        vwaList.get("label12").vw.setTop((int) (0.1d*previousHeight));
        vwaList.get("label12").vw.setLeft((int) (0.01d*previousWidth));
        vwaList.get("label12").vw.setWidth((int) (0.16d*previousWidth));
        vwaList.get("label12").vw.setHeight((int) (0.06d*previousHeight));
        // edittext5 and labelnome share one rectangle, as does each later edit-text and label pair
        // in the same row and column. Keep any change in step across both views of a pair.
        vwaList.get("edittext5").vw.setTop((int) (0.1d*previousHeight));
        vwaList.get("edittext5").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("edittext5").vw.setWidth((int) (0.77d*previousWidth));
        vwaList.get("edittext5").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labelnome").vw.setTop((int) (0.1d*previousHeight));
        vwaList.get("labelnome").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("labelnome").vw.setWidth((int) (0.77d*previousWidth));
        vwaList.get("labelnome").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("label23").vw.setTop((int) (0.18d*previousHeight));
        vwaList.get("label23").vw.setLeft((int) (0.01d*previousWidth));
        vwaList.get("label23").vw.setWidth((int) (0.16d*previousWidth));
        vwaList.get("label23").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("edittext9").vw.setTop((int) (0.18d*previousHeight));
        vwaList.get("edittext9").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("edittext9").vw.setWidth((int) (0.31d*previousWidth));
        vwaList.get("edittext9").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labeltel").vw.setTop((int) (0.18d*previousHeight));
        vwaList.get("labeltel").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("labeltel").vw.setWidth((int) (0.31d*previousWidth));
        vwaList.get("labeltel").vw.setHeight((int) (0.06d*previousHeight));
        // The second row splits into two input columns, 0.18 to 0.49 and 0.64 to 0.95, with
        // label24 between them at 0.5 to 0.63.
        vwaList.get("label24").vw.setTop((int) (0.18d*previousHeight));
        vwaList.get("label24").vw.setLeft((int) (0.5d*previousWidth));
        vwaList.get("label24").vw.setWidth((int) (0.13d*previousWidth));
        vwaList.get("label24").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("edittext10").vw.setTop((int) (0.18d*previousHeight));
        vwaList.get("edittext10").vw.setLeft((int) (0.64d*previousWidth));
        vwaList.get("edittext10").vw.setWidth((int) (0.31d*previousWidth));
        vwaList.get("edittext10").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labeldoc").vw.setTop((int) (0.18d*previousHeight));
        vwaList.get("labeldoc").vw.setLeft((int) (0.64d*previousWidth));
        vwaList.get("labeldoc").vw.setWidth((int) (0.31d*previousWidth));
        vwaList.get("labeldoc").vw.setHeight((int) (0.06d*previousHeight));
        // The rows at 0.26, 0.34 and 0.42 share one four-column pattern: caption 0.01 to 0.17,
        // short input 0.18 to 0.28, radio button 0.38 to 0.78, and input 0.8 to 0.95.
        vwaList.get("label11").vw.setTop((int) (0.26d*previousHeight));
        vwaList.get("label11").vw.setLeft((int) (0.01d*previousWidth));
        vwaList.get("label11").vw.setWidth((int) (0.16d*previousWidth));
        vwaList.get("label11").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("edittext12").vw.setTop((int) (0.26d*previousHeight));
        vwaList.get("edittext12").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("edittext12").vw.setWidth((int) (0.1d*previousWidth));
        vwaList.get("edittext12").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labelad").vw.setTop((int) (0.26d*previousHeight));
        vwaList.get("labelad").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("labelad").vw.setWidth((int) (0.1d*previousWidth));
        vwaList.get("labelad").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("radiobutton1").vw.setTop((int) (0.26d*previousHeight));
        vwaList.get("radiobutton1").vw.setLeft((int) (0.38d*previousWidth));
        vwaList.get("radiobutton1").vw.setWidth((int) (0.4d*previousWidth));
        vwaList.get("radiobutton1").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("edittext6").vw.setTop((int) (0.26d*previousHeight));
        vwaList.get("edittext6").vw.setLeft((int) (0.8d*previousWidth));
        vwaList.get("edittext6").vw.setWidth((int) (0.15d*previousWidth));
        vwaList.get("edittext6").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labello").vw.setTop((int) (0.26d*previousHeight));
        vwaList.get("labello").vw.setLeft((int) (0.8d*previousWidth));
        vwaList.get("labello").vw.setWidth((int) (0.15d*previousWidth));
        vwaList.get("labello").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("label13").vw.setTop((int) (0.34d*previousHeight));
        vwaList.get("label13").vw.setLeft((int) (0.01d*previousWidth));
        vwaList.get("label13").vw.setWidth((int) (0.16d*previousWidth));
        vwaList.get("label13").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("edittext11").vw.setTop((int) (0.34d*previousHeight));
        vwaList.get("edittext11").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("edittext11").vw.setWidth((int) (0.1d*previousWidth));
        vwaList.get("edittext11").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labelme").vw.setTop((int) (0.34d*previousHeight));
        vwaList.get("labelme").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("labelme").vw.setWidth((int) (0.1d*previousWidth));
        vwaList.get("labelme").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("radiobutton3").vw.setTop((int) (0.34d*previousHeight));
        vwaList.get("radiobutton3").vw.setLeft((int) (0.38d*previousWidth));
        vwaList.get("radiobutton3").vw.setWidth((int) (0.4d*previousWidth));
        vwaList.get("radiobutton3").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("edittext8").vw.setTop((int) (0.34d*previousHeight));
        vwaList.get("edittext8").vw.setLeft((int) (0.8d*previousWidth));
        vwaList.get("edittext8").vw.setWidth((int) (0.15d*previousWidth));
        vwaList.get("edittext8").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labelpa").vw.setTop((int) (0.34d*previousHeight));
        vwaList.get("labelpa").vw.setLeft((int) (0.8d*previousWidth));
        vwaList.get("labelpa").vw.setWidth((int) (0.15d*previousWidth));
        vwaList.get("labelpa").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("label14").vw.setTop((int) (0.42d*previousHeight));
        vwaList.get("label14").vw.setLeft((int) (0.01d*previousWidth));
        vwaList.get("label14").vw.setWidth((int) (0.16d*previousWidth));
        vwaList.get("label14").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("edittext13").vw.setTop((int) (0.42d*previousHeight));
        vwaList.get("edittext13").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("edittext13").vw.setWidth((int) (0.1d*previousWidth));
        vwaList.get("edittext13").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labelfr").vw.setTop((int) (0.42d*previousHeight));
        vwaList.get("labelfr").vw.setLeft((int) (0.18d*previousWidth));
        vwaList.get("labelfr").vw.setWidth((int) (0.1d*previousWidth));
        vwaList.get("labelfr").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("radiobutton2").vw.setTop((int) (0.42d*previousHeight));
        vwaList.get("radiobutton2").vw.setLeft((int) (0.38d*previousWidth));
        vwaList.get("radiobutton2").vw.setWidth((int) (0.4d*previousWidth));
        vwaList.get("radiobutton2").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("edittext7").vw.setTop((int) (0.42d*previousHeight));
        vwaList.get("edittext7").vw.setLeft((int) (0.8d*previousWidth));
        vwaList.get("edittext7").vw.setWidth((int) (0.15d*previousWidth));
        vwaList.get("edittext7").vw.setHeight((int) (0.06d*previousHeight));
        vwaList.get("labelbo").vw.setTop((int) (0.42d*previousHeight));
        vwaList.get("labelbo").vw.setLeft((int) (0.8d*previousWidth));
        vwaList.get("labelbo").vw.setWidth((int) (0.15d*previousWidth));
        vwaList.get("labelbo").vw.setHeight((int) (0.06d*previousHeight));
        // listvieweventos takes panel2's exact rectangle, 0.02 to 0.98 wide and 0.17 to 0.87 high.
        vwaList.get("listvieweventos").vw.setLeft((int) (0.02d*previousWidth));
        vwaList.get("listvieweventos").vw.setTop((int) (0.17d*previousHeight));
        vwaList.get("listvieweventos").vw.setWidth((int) (0.96d*previousWidth));
        vwaList.get("listvieweventos").vw.setHeight((int) (0.7d*previousHeight));
        // listviewtickets fills the lower part of that band, 0.47 to 0.87, below dados_evento.
        vwaList.get("listviewtickets").vw.setLeft((int) (0.02d*previousWidth));
        vwaList.get("listviewtickets").vw.setTop((int) (0.47d*previousHeight));
        vwaList.get("listviewtickets").vw.setWidth((int) (0.96d*previousWidth));
        vwaList.get("listviewtickets").vw.setHeight((int) (0.4d*previousHeight));
        // dados_evento spans 0.17 to 0.45 of the height. It must be set before label8 reads its
        // left edge.
        vwaList.get("dados_evento").vw.setLeft((int) (0.02d*previousWidth));
        vwaList.get("dados_evento").vw.setTop((int) (0.17d*previousHeight));
        vwaList.get("dados_evento").vw.setWidth((int) (0.96d*previousWidth));
        vwaList.get("dados_evento").vw.setHeight((int) (0.28d*previousHeight));
        // label8's top is an absolute 0.01 of the height, while its left depends on dados_evento.
        vwaList.get("label8").vw.setTop((int) (0.01d*previousHeight));
        // With previousWidth 720, dados_evento's left is 14 (from 14.4). Adding 0.03*720 = 21.6
        // gives 35.6, which is truncated to 35.
        vwaList.get("label8").vw.setLeft((int) (vwaList.get("dados_evento").vw.getLeft()+0.03d*previousWidth));
        // The width is 0.85 of the full previousWidth, not of dados_evento's width.
        vwaList.get("label8").vw.setWidth((int) (0.85d*previousWidth));
        vwaList.get("label8").vw.setHeight((int) (0.04d*previousHeight));
    }
}
