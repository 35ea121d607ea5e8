/*
 * Places every named view of one screen by hand, as whole-pixel positions and sizes computed from
 * the screen's width and height. A single static method first applies the layout library's uniform
 * scaling to the whole view map, then overwrites left, top, width and height for each view, one at
 * a time. Most values are a fixed percentage of the full width or height. A few also add the left
 * edge of a view placed earlier, so those lines depend on the order in which the views are set.
 */
package produtor.online.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds no state. The only member is the static layout routine below, so every placement is
 * recomputed from its arguments on each call.
 */
public class LS_main{

/**
 * The views map is looked up by fixed lowercase keys, and each key must be present. A missing key
 * makes get return null, and reading vw from it throws a NullPointerException that ends the layout
 * partway. Every percentage is taken of the full width or height passed in, not of the size of any
 * panel the view may sit in.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate must be set before scaleAll below, because that call applies whatever rate is current
// at the time.
LayoutBuilder.setScaleRate(0.3);
 // Scaling runs on the whole map before any placement. The explicit left, top, width and height
 // values written below come later, so they take precedence over any bounds this call produced.
 LayoutBuilder.scaleAll(views);
    // The form (int)(p/100*size) truncates toward zero. With a height of 1280, a 7 percent height
    // is 89.6, which becomes 89, so a view can end up to one pixel short of its exact share.
    views.get("produtor").vw.setLeft((int)(0d/100*width));
views.get("produtor").vw.setTop((int)(0d/100*height));
views.get("produtor").vw.setWidth((int)(100d/100*width));
views.get("produtor").vw.setHeight((int)(7d/100*height));
// This bar starts at 8 percent of the height, just below the 7 percent strip above it, which
// leaves a gap of about 1 percent. Its left edge is 0, and the controls below use it as their
// horizontal offset.
views.get("panel1").vw.setLeft((int)(0d/100*width));
views.get("panel1").vw.setTop((int)(8d/100*height));
views.get("panel1").vw.setWidth((int)(100d/100*width));
views.get("panel1").vw.setHeight((int)(7d/100*height));
// The left edge is panel1's left plus 60 percent of the width. Because panel1 was just set to a
// left of 0, a width of 720 gives 0 + 432 = 432. If panel1 is moved, all five controls on this row
// move with it.
views.get("listaeventosbutton").vw.setLeft((int)((views.get("panel1").vw.getLeft())+(60d/100*width)));
views.get("listaeventosbutton").vw.setTop((int)(1d/100*height));
views.get("listaeventosbutton").vw.setWidth((int)(20d/100*width));
views.get("listaeventosbutton").vw.setHeight((int)(5d/100*height));
// Same pattern with a 15 percent offset, so with a width of 720 this view spans 108 to 324, since
// it is 30 percent wide. The top is an absolute 1 percent of the height, not an offset from
// panel1's top.
views.get("anotherdatepicker1").vw.setLeft((int)((views.get("panel1").vw.getLeft())+(15d/100*width)));
views.get("anotherdatepicker1").vw.setTop((int)(1d/100*height));
views.get("anotherdatepicker1").vw.setWidth((int)(30d/100*width));
views.get("anotherdatepicker1").vw.setHeight((int)(5d/100*height));
// The row's horizontal order comes from the offsets 3, 15, 46, 60 and 87 percent. The views do not
// overlap: 3+10 ends at 13, 15+30 at 45, 46+10 at 56 and 60+20 at 80, before 87.
views.get("vldata").vw.setLeft((int)((views.get("panel1").vw.getLeft())+(3d/100*width)));
views.get("vldata").vw.setTop((int)(1d/100*height));
views.get("vldata").vw.setWidth((int)(10d/100*width));
views.get("vldata").vw.setHeight((int)(5d/100*height));
views.get("avdata").vw.setLeft((int)((views.get("panel1").vw.getLeft())+(46d/100*width)));
views.get("avdata").vw.setTop((int)(1d/100*height));
views.get("avdata").vw.setWidth((int)(10d/100*width));
views.get("avdata").vw.setHeight((int)(5d/100*height));
views.get("adevento").vw.setLeft((int)((views.get("panel1").vw.getLeft())+(87d/100*width)));
views.get("adevento").vw.setTop((int)(1d/100*height));
views.get("adevento").vw.setWidth((int)(10d/100*width));
views.get("adevento").vw.setHeight((int)(5d/100*height));
// The left edge uses panel1's left plus 34 percent of the width.
views.get("aguarde").vw.setLeft((int)((views.get("panel1").vw.getLeft())+(34d/100*width)));
// Top, width and height here each add panel1's left, a horizontal value, to a percentage. Since
// panel1's left is 0, the results are simply 9 percent of the height, 40 percent of the width and
// 5 percent of the height.
views.get("aguarde").vw.setTop((int)((views.get("panel1").vw.getLeft())+(9d/100*height)));
views.get("aguarde").vw.setWidth((int)((views.get("panel1").vw.getLeft())+(40d/100*width)));
views.get("aguarde").vw.setHeight((int)((views.get("panel1").vw.getLeft())+(5d/100*height)));
// The views from here on use plain screen percentages with no offset from another view.
views.get("label3").vw.setLeft((int)(20d/100*width));
views.get("label3").vw.setTop((int)(20d/100*height));
views.get("label3").vw.setWidth((int)(60d/100*width));
views.get("label3").vw.setHeight((int)(7d/100*height));
// The next two views get identical rectangles at 35, 30, 30 and 7 percent, so they cover each
// other exactly. Which one is seen depends on visibility or drawing order set outside this method.
views.get("senhaet").vw.setLeft((int)(35d/100*width));
views.get("senhaet").vw.setTop((int)(30d/100*height));
views.get("senhaet").vw.setWidth((int)(30d/100*width));
views.get("senhaet").vw.setHeight((int)(7d/100*height));
views.get("label2").vw.setLeft((int)(35d/100*width));
views.get("label2").vw.setTop((int)(30d/100*height));
views.get("label2").vw.setWidth((int)(30d/100*width));
views.get("label2").vw.setHeight((int)(7d/100*height));
// The top at 40 percent sits just below the rectangle above, which ends at 30 + 7 = 37 percent.
// The 40 percent width is centred, since 30 + 40 + 30 = 100.
views.get("loginbutton").vw.setLeft((int)(30d/100*width));
views.get("loginbutton").vw.setTop((int)(40d/100*height));
views.get("loginbutton").vw.setWidth((int)(40d/100*width));
views.get("loginbutton").vw.setHeight((int)(10d/100*height));
// The three bottom buttons share a top of 90 percent and a width of 30 percent. Their lefts at 2,
// 35 and 68 percent leave 3 percent gaps, and the last one ends at 98 percent.
views.get("vendeticket").vw.setLeft((int)(2d/100*width));
views.get("vendeticket").vw.setTop((int)(90d/100*height));
views.get("vendeticket").vw.setWidth((int)(30d/100*width));
views.get("vendeticket").vw.setHeight((int)(8d/100*height));
views.get("validabutton").vw.setLeft((int)(35d/100*width));
views.get("validabutton").vw.setTop((int)(90d/100*height));
views.get("validabutton").vw.setWidth((int)(30d/100*width));
views.get("validabutton").vw.setHeight((int)(8d/100*height));
views.get("buttonsair").vw.setLeft((int)(68d/100*width));
views.get("buttonsair").vw.setTop((int)(90d/100*height));
views.get("buttonsair").vw.setWidth((int)(30d/100*width));
views.get("buttonsair").vw.setHeight((int)(8d/100*height));
// This panel covers 8 to 78 percent of the height and 2 to 98 percent of the width. The rows below
// fall inside it only when read as full-screen percentages.
views.get("panel2").vw.setLeft((int)(2d/100*width));
views.get("panel2").vw.setTop((int)(8d/100*height));
views.get("panel2").vw.setWidth((int)(96d/100*width));
views.get("panel2").vw.setHeight((int)(70d/100*height));
views.get("label1").vw.setLeft((int)(1d/100*width));
views.get("label1").vw.setTop((int)(1d/100*height));
views.get("label1").vw.setWidth((int)(94d/100*width));
views.get("label1").vw.setHeight((int)(6d/100*height));
// The form rows use a fixed rhythm: tops at 10, 18, 26, 34 and 42 percent with a 6 percent height,
// so each row steps by 8 percent and leaves a 2 percent gap. A caption column sits at 1 percent,
// 16 wide, and the input column starts at 18 percent.
views.get("label12").vw.setTop((int)(10d/100*height));
views.get("label12").vw.setLeft((int)(1d/100*width));
views.get("label12").vw.setWidth((int)(16d/100*width));
views.get("label12").vw.setHeight((int)(6d/100*height));
// This field and the label set next share the same rectangle, from 18 to 95 percent of the width.
// The same pairing of an input and a label in one spot repeats on every row below.
views.get("edittext5").vw.setTop((int)(10d/100*height));
views.get("edittext5").vw.setLeft((int)(18d/100*width));
views.get("edittext5").vw.setWidth((int)(77d/100*width));
views.get("edittext5").vw.setHeight((int)(6d/100*height));
views.get("labelnome").vw.setTop((int)(10d/100*height));
views.get("labelnome").vw.setLeft((int)(18d/100*width));
views.get("labelnome").vw.setWidth((int)(77d/100*width));
views.get("labelnome").vw.setHeight((int)(6d/100*height));
views.get("label23").vw.setTop((int)(18d/100*height));
views.get("label23").vw.setLeft((int)(1d/100*width));
views.get("label23").vw.setWidth((int)(16d/100*width));
views.get("label23").vw.setHeight((int)(6d/100*height));
views.get("edittext9").vw.setTop((int)(18d/100*height));
views.get("edittext9").vw.setLeft((int)(18d/100*width));
views.get("edittext9").vw.setWidth((int)(31d/100*width));
views.get("edittext9").vw.setHeight((int)(6d/100*height));
views.get("labeltel").vw.setTop((int)(18d/100*height));
views.get("labeltel").vw.setLeft((int)(18d/100*width));
views.get("labeltel").vw.setWidth((int)(31d/100*width));
views.get("labeltel").vw.setHeight((int)(6d/100*height));
// On this row the second caption starts at 50 percent, right after the first field, which ends at
// 18 + 31 = 49. Its paired field fills 64 to 95 percent.
views.get("label24").vw.setTop((int)(18d/100*height));
views.get("label24").vw.setLeft((int)(50d/100*width));
views.get("label24").vw.setWidth((int)(13d/100*width));
views.get("label24").vw.setHeight((int)(6d/100*height));
views.get("edittext10").vw.setTop((int)(18d/100*height));
views.get("edittext10").vw.setLeft((int)(64d/100*width));
views.get("edittext10").vw.setWidth((int)(31d/100*width));
views.get("edittext10").vw.setHeight((int)(6d/100*height));
views.get("labeldoc").vw.setTop((int)(18d/100*height));
views.get("labeldoc").vw.setLeft((int)(64d/100*width));
views.get("labeldoc").vw.setWidth((int)(31d/100*width));
views.get("labeldoc").vw.setHeight((int)(6d/100*height));
views.get("label11").vw.setTop((int)(26d/100*height));
views.get("label11").vw.setLeft((int)(1d/100*width));
views.get("label11").vw.setWidth((int)(16d/100*width));
views.get("label11").vw.setHeight((int)(6d/100*height));
views.get("edittext12").vw.setTop((int)(26d/100*height));
views.get("edittext12").vw.setLeft((int)(18d/100*width));
views.get("edittext12").vw.setWidth((int)(10d/100*width));
views.get("edittext12").vw.setHeight((int)(6d/100*height));
views.get("labelad").vw.setTop((int)(26d/100*height));
views.get("labelad").vw.setLeft((int)(18d/100*width));
views.get("labelad").vw.setWidth((int)(10d/100*width));
views.get("labelad").vw.setHeight((int)(6d/100*height));
// The middle column of rows three to five places a 40 percent wide view at 38 percent, between the
// short 10 percent field ending at 28 and the 15 percent field starting at 80.
views.get("radiobutton1").vw.setTop((int)(26d/100*height));
views.get("radiobutton1").vw.setLeft((int)(38d/100*width));
views.get("radiobutton1").vw.setWidth((int)(40d/100*width));
views.get("radiobutton1").vw.setHeight((int)(6d/100*height));
views.get("edittext6").vw.setTop((int)(26d/100*height));
views.get("edittext6").vw.setLeft((int)(80d/100*width));
views.get("edittext6").vw.setWidth((int)(15d/100*width));
views.get("edittext6").vw.setHeight((int)(6d/100*height));
views.get("labello").vw.setTop((int)(26d/100*height));
views.get("labello").vw.setLeft((int)(80d/100*width));
views.get("labello").vw.setWidth((int)(15d/100*width));
views.get("labello").vw.setHeight((int)(6d/100*height));
views.get("label13").vw.setTop((int)(34d/100*height));
views.get("label13").vw.setLeft((int)(1d/100*width));
views.get("label13").vw.setWidth((int)(16d/100*width));
views.get("label13").vw.setHeight((int)(6d/100*height));
views.get("edittext11").vw.setTop((int)(34d/100*height));
views.get("edittext11").vw.setLeft((int)(18d/100*width));
views.get("edittext11").vw.setWidth((int)(10d/100*width));
views.get("edittext11").vw.setHeight((int)(6d/100*height));
views.get("labelme").vw.setTop((int)(34d/100*height));
views.get("labelme").vw.setLeft((int)(18d/100*width));
views.get("labelme").vw.setWidth((int)(10d/100*width));
views.get("labelme").vw.setHeight((int)(6d/100*height));
views.get("radiobutton3").vw.setTop((int)(34d/100*height));
views.get("radiobutton3").vw.setLeft((int)(38d/100*width));
views.get("radiobutton3").vw.setWidth((int)(40d/100*width));
views.get("radiobutton3").vw.setHeight((int)(6d/100*height));
views.get("edittext8").vw.setTop((int)(34d/100*height));
views.get("edittext8").vw.setLeft((int)(80d/100*width));
views.get("edittext8").vw.setWidth((int)(15d/100*width));
views.get("edittext8").vw.setHeight((int)(6d/100*height));
views.get("labelpa").vw.setTop((int)(34d/100*height));
views.get("labelpa").vw.setLeft((int)(80d/100*width));
views.get("labelpa").vw.setWidth((int)(15d/100*width));
views.get("labelpa").vw.setHeight((int)(6d/100*height));
views.get("label14").vw.setTop((int)(42d/100*height));
views.get("label14").vw.setLeft((int)(1d/100*width));
views.get("label14").vw.setWidth((int)(16d/100*width));
views.get("label14").vw.setHeight((int)(6d/100*height));
views.get("edittext13").vw.setTop((int)(42d/100*height));
views.get("edittext13").vw.setLeft((int)(18d/100*width));
views.get("edittext13").vw.setWidth((int)(10d/100*width));
views.get("edittext13").vw.setHeight((int)(6d/100*height));
views.get("labelfr").vw.setTop((int)(42d/100*height));
views.get("labelfr").vw.setLeft((int)(18d/100*width));
views.get("labelfr").vw.setWidth((int)(10d/100*width));
views.get("labelfr").vw.setHeight((int)(6d/100*height));
views.get("radiobutton2").vw.setTop((int)(42d/100*height));
views.get("radiobutton2").vw.setLeft((int)(38d/100*width));
views.get("radiobutton2").vw.setWidth((int)(40d/100*width));
views.get("radiobutton2").vw.setHeight((int)(6d/100*height));
views.get("edittext7").vw.setTop((int)(42d/100*height));
views.get("edittext7").vw.setLeft((int)(80d/100*width));
views.get("edittext7").vw.setWidth((int)(15d/100*width));
views.get("edittext7").vw.setHeight((int)(6d/100*height));
views.get("labelbo").vw.setTop((int)(42d/100*height));
views.get("labelbo").vw.setLeft((int)(80d/100*width));
views.get("labelbo").vw.setWidth((int)(15d/100*width));
views.get("labelbo").vw.setHeight((int)(6d/100*height));
// This list fills 15 to 71 percent of the height, directly under the row of controls on panel1,
// which ends at 8 + 7 = 15 percent.
views.get("listvieweventos").vw.setLeft((int)(1d/100*width));
views.get("listvieweventos").vw.setTop((int)(15d/100*height));
views.get("listvieweventos").vw.setWidth((int)(98d/100*width));
views.get("listvieweventos").vw.setHeight((int)(56d/100*height));
// The top at 37 percent is just below the block set next, which spans 8 + 28 = 36 percent. The
// list then runs to 87 percent, above the bottom buttons at 90.
views.get("listviewtickets").vw.setLeft((int)(2d/100*width));
views.get("listviewtickets").vw.setTop((int)(37d/100*height));
views.get("listviewtickets").vw.setWidth((int)(96d/100*width));
views.get("listviewtickets").vw.setHeight((int)(50d/100*height));
views.get("dados_evento").vw.setLeft((int)(2d/100*width));
views.get("dados_evento").vw.setTop((int)(8d/100*height));
views.get("dados_evento").vw.setWidth((int)(96d/100*width));
views.get("dados_evento").vw.setHeight((int)(28d/100*height));
views.get("label8").vw.setTop((int)(1d/100*height));
// This left edge is computed differently from the rows above. It is 3 percent of the width plus
// dados_evento's left of 2 percent, each truncated separately. With a width of 1000 that gives 30
// + 20 = 50. The result depends on dados_evento being placed before this line.
views.get("label8").vw.setLeft((int)(3d/100*width)+(int)(views.get("dados_evento").vw.getLeft()));
views.get("label8").vw.setWidth((int)(85d/100*width));
views.get("label8").vw.setHeight((int)(4d/100*height));
// This view spans 20 to 70 percent of the height and nearly the full width, from 1 to 99 percent.
views.get("zx1").vw.setTop((int)(20d/100*height));
views.get("zx1").vw.setLeft((int)(1d/100*width));
views.get("zx1").vw.setWidth((int)(98d/100*width));
views.get("zx1").vw.setHeight((int)(50d/100*height));
// The block is centred horizontally, since 5 + 90 + 5 = 100. It runs from 18 to 68 percent of the
// height.
views.get("panelconfig").vw.setTop((int)(18d/100*height));
views.get("panelconfig").vw.setLeft((int)(5d/100*width));
views.get("panelconfig").vw.setWidth((int)(90d/100*width));
views.get("panelconfig").vw.setHeight((int)(50d/100*height));
// This panel spans 7 to 97 percent of the height. The views after it form a separate grid with 7
// percent steps at 0, 7, 14, 21, 28, 35, 42, 49 and 78.
views.get("panel_eventos").vw.setTop((int)(7d/100*height));
views.get("panel_eventos").vw.setLeft((int)(1d/100*width));
views.get("panel_eventos").vw.setWidth((int)(98d/100*width));
views.get("panel_eventos").vw.setHeight((int)(90d/100*height));
views.get("label16").vw.setTop((int)(0d/100*height));
views.get("label16").vw.setLeft((int)(1d/100*width));
views.get("label16").vw.setWidth((int)(96d/100*width));
views.get("label16").vw.setHeight((int)(6d/100*height));
views.get("label17").vw.setTop((int)(7d/100*height));
views.get("label17").vw.setLeft((int)(1d/100*width));
views.get("label17").vw.setWidth((int)(20d/100*width));
views.get("label17").vw.setHeight((int)(6d/100*height));
// The selector fills 22 to 82 percent, leaving room for the small button at 85 to 95 percent on
// the same row.
views.get("combo_eventos").vw.setTop((int)(7d/100*height));
views.get("combo_eventos").vw.setLeft((int)(22d/100*width));
views.get("combo_eventos").vw.setWidth((int)(60d/100*width));
views.get("combo_eventos").vw.setHeight((int)(6d/100*height));
views.get("botao_novo_tipo_evento").vw.setTop((int)(7d/100*height));
views.get("botao_novo_tipo_evento").vw.setLeft((int)(85d/100*width));
views.get("botao_novo_tipo_evento").vw.setWidth((int)(10d/100*width));
views.get("botao_novo_tipo_evento").vw.setHeight((int)(6d/100*height));
views.get("label21").vw.setTop((int)(14d/100*height));
views.get("label21").vw.setLeft((int)(1d/100*width));
views.get("label21").vw.setWidth((int)(20d/100*width));
views.get("label21").vw.setHeight((int)(6d/100*height));
views.get("label22").vw.setTop((int)(14d/100*height));
views.get("label22").vw.setLeft((int)(55d/100*width));
views.get("label22").vw.setWidth((int)(20d/100*width));
views.get("label22").vw.setHeight((int)(6d/100*height));
// The value and count fields on this row are each paired with a label of the same rectangle, set a
// few lines below, at 22 and 76 percent.
views.get("edittext_cria_valor").vw.setTop((int)(14d/100*height));
views.get("edittext_cria_valor").vw.setLeft((int)(22d/100*width));
views.get("edittext_cria_valor").vw.setWidth((int)(20d/100*width));
views.get("edittext_cria_valor").vw.setHeight((int)(6d/100*height));
views.get("edittext_cria_vagas").vw.setTop((int)(14d/100*height));
views.get("edittext_cria_vagas").vw.setLeft((int)(76d/100*width));
views.get("edittext_cria_vagas").vw.setWidth((int)(20d/100*width));
views.get("edittext_cria_vagas").vw.setHeight((int)(6d/100*height));
views.get("label29").vw.setTop((int)(14d/100*height));
views.get("label29").vw.setLeft((int)(22d/100*width));
views.get("label29").vw.setWidth((int)(20d/100*width));
views.get("label29").vw.setHeight((int)(6d/100*height));
views.get("label30").vw.setTop((int)(14d/100*height));
views.get("label30").vw.setLeft((int)(76d/100*width));
views.get("label30").vw.setWidth((int)(20d/100*width));
views.get("label30").vw.setHeight((int)(6d/100*height));
views.get("label18").vw.setTop((int)(21d/100*height));
views.get("label18").vw.setLeft((int)(1d/100*width));
views.get("label18").vw.setWidth((int)(40d/100*width));
views.get("label18").vw.setHeight((int)(6d/100*height));
views.get("label20").vw.setTop((int)(28d/100*height));
views.get("label20").vw.setLeft((int)(1d/100*width));
views.get("label20").vw.setWidth((int)(40d/100*width));
views.get("label20").vw.setHeight((int)(6d/100*height));
views.get("label19").vw.setTop((int)(35d/100*height));
views.get("label19").vw.setLeft((int)(1d/100*width));
views.get("label19").vw.setWidth((int)(40d/100*width));
views.get("label19").vw.setHeight((int)(6d/100*height));
// This button shares the 42 percent row with the two selectors below. It starts at 86, right after
// the second selector, which ends at 45 + 40 = 85.
views.get("swiftbutton2").vw.setTop((int)(42d/100*height));
views.get("swiftbutton2").vw.setLeft((int)(86d/100*width));
views.get("swiftbutton2").vw.setWidth((int)(10d/100*width));
views.get("swiftbutton2").vw.setHeight((int)(6d/100*height));
// The two date views stack at 21 and 28 percent, each level with one of the captions at 1 percent.
// They fill 45 to 95 percent of the width.
views.get("anotherdatepicker_data_inicial").vw.setTop((int)(21d/100*height));
views.get("anotherdatepicker_data_inicial").vw.setLeft((int)(45d/100*width));
views.get("anotherdatepicker_data_inicial").vw.setWidth((int)(50d/100*width));
views.get("anotherdatepicker_data_inicial").vw.setHeight((int)(6d/100*height));
views.get("anotherdatepicker_data_final").vw.setTop((int)(28d/100*height));
views.get("anotherdatepicker_data_final").vw.setLeft((int)(45d/100*width));
views.get("anotherdatepicker_data_final").vw.setWidth((int)(50d/100*width));
views.get("anotherdatepicker_data_final").vw.setHeight((int)(6d/100*height));
views.get("combo_locais").vw.setTop((int)(42d/100*height));
views.get("combo_locais").vw.setLeft((int)(1d/100*width));
views.get("combo_locais").vw.setWidth((int)(40d/100*width));
views.get("combo_locais").vw.setHeight((int)(6d/100*height));
views.get("combo_agentes").vw.setTop((int)(42d/100*height));
views.get("combo_agentes").vw.setLeft((int)(45d/100*width));
views.get("combo_agentes").vw.setWidth((int)(40d/100*width));
views.get("combo_agentes").vw.setHeight((int)(6d/100*height));
// The two lower boxes are 24 percent tall, from 49 to 73 percent, and sit under the selectors in
// the left and right columns.
views.get("listview_lista_locais").vw.setTop((int)(49d/100*height));
views.get("listview_lista_locais").vw.setLeft((int)(1d/100*width));
views.get("listview_lista_locais").vw.setWidth((int)(40d/100*width));
views.get("listview_lista_locais").vw.setHeight((int)(24d/100*height));
views.get("nome_age").vw.setTop((int)(49d/100*height));
views.get("nome_age").vw.setLeft((int)(45d/100*width));
views.get("nome_age").vw.setWidth((int)(50d/100*width));
views.get("nome_age").vw.setHeight((int)(24d/100*height));
// The closing pair sits at 78 to 88 percent. Each is 35 percent wide, at 10 and 55 percent, so
// they are mirrored about the centre, since 55 + 35 = 90 = 100 − 10.
views.get("sair_evento").vw.setTop((int)(78d/100*height));
views.get("sair_evento").vw.setLeft((int)(10d/100*width));
views.get("sair_evento").vw.setWidth((int)(35d/100*width));
views.get("sair_evento").vw.setHeight((int)(10d/100*height));
views.get("salva_evento").vw.setTop((int)(78d/100*height));
views.get("salva_evento").vw.setLeft((int)(55d/100*width));
views.get("salva_evento").vw.setWidth((int)(35d/100*width));
views.get("salva_evento").vw.setHeight((int)(10d/100*height));

}
}
