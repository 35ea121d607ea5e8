/*
 * A drop-down selector: a header bar shows the chosen entry, and a customlistview of rows opens
 * beneath it inside the host panel mBase. DesignerCreateView reads designer properties (colours,
 * heights, font size) and builds the header layers. Rows are stored as _cardview records holding
 * text, colour key, enabled flag and label, and the list and header both draw text through
 * bbtextwriter1. Clicking the header toggles the list by switching mBase between compactht and
 * expandedheight. Clicking an enabled row updates the header, raises <eventname>_selected and, if
 * the index changed, <eventname>_changed on the callback, then may close the list.
 */
package produtor.online;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that callSub can reach show by its sub name.
 */
public class comboboxplusl extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Static, so the sub table is loaded once by reflection and then shared by every instance.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * The BA is built only on the first call, but class_globals runs on every call, so
	 * initializing again resets every field to its default.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "produtor.online.comboboxplusl");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode class_globals is called by reflection; otherwise it is raised as an event
		// through the BA.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", comboboxplusl.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public Common __c = null;
/**
 * Prefix for the callback subs, as in <eventname>_selected and <eventname>_changed.
 */
public String _meventname = "";
public Object _mcallback = null;
/**
 * Host panel; DesignerCreateView stores its previous tag in _tag and sets the tag to this
 * instance.
 */
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.XUI _xui = null;
public Object _tag = null;
public B4XViewWrapper _labeldown = null;
public customlistview _clvcb = null;
/**
 * Index of the last selected row, starting at 0; only itemclick and setselected change it.
 */
public int _cardselected = 0;
/**
 * Header height, taken from mBase's height when the view is created.
 */
public float _compactht = 0f;
/**
 * Font size kept as text and parsed each time it is used, so it must hold a number before any font
 * is applied.
 */
public String _fs = "";
public boolean _visible1 = false;
public B4XViewWrapper _bblabelsuit = null;
/**
 * A value of 1 marks disabled rows by painting their background with disablecolor; 0 keeps the
 * background and greys the text.
 */
public int _disablestringbackground = 0;
public float _expandedheight = 0f;
/**
 * Designer height divided by 120, times 3; used to scale ExpandHeight.
 */
public float _scale = 0f;
public boolean _autoclose = false;
public String _fonttype = "";
public B4XViewWrapper _labeldisplay = null;
public LabelWrapper _labeldisplayborder = null;
/**
 * Transparent label that holds the selected text in the header; it is 30dip narrower than the
 * header so the arrow stays clear.
 */
public B4XViewWrapper _pnbb = null;
public int _btntop = 0;
public int _btnbot = 0;
public int _clvback = 0;
/**
 * colors1 to colors6 are chosen by colour keys 0 to 5 in bbtextwriter1.
 */
public int _colors1 = 0;
public int _colors2 = 0;
public int _colors3 = 0;
public int _colors4 = 0;
public int _colors5 = 0;
public int _colors6 = 0;
public int _disablecolor = 0;
public float _fontscale = 0f;
public LabelWrapper _lbldummyfontsize = null;
public dateutils _dateutils = null;
public main_2 _main = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Inserts only when index <= size-1, so it cannot append. For example, with 3 rows index 3 does
 * nothing and additems must be used.
 */
public String  _additemat(int _index,String _text1,int _colorkey,boolean _enabled) throws Exception{
B4XViewWrapper _pane = null;
LabelWrapper _lbl = null;
_cardview _pn1 = null;
if (_index<=_clvcb._getsize()-1) { 
_pane = _xui.CreatePanel(ba,"");
_pane.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_mbase.getWidth()),(int) (_compactht));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"BBLabelSuit");
// each item gets its own wrapper so earlier items keep their labels
_bblabelsuit = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
_bblabelsuit.SetLayoutAnimated((int) (0),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),(int) (_mbase.getWidth()),(int) (_compactht));
_pane.AddView((View)(_bblabelsuit.getObject()),(int) (0),(int) (0),(int) (_mbase.getWidth()),(int) (_compactht));
_pn1 = new _cardview();
_pn1.Initialize();
_pn1.colorkey = _colorkey;
_pn1.Text = _text1;
_pn1.LabelSuit = _bblabelsuit;
_pn1.enabled = _enabled;
// The _cardview is stored as the row's value, and the getters and click handler read it back from
// there.
_clvcb._insertat(_index,_pane,(Object)(_pn1));
// After insertion, the label is narrowed by 20dip while the pane keeps the full width.
_pn1.LabelSuit.SetLayoutAnimated((int) (0),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),(int) (_mbase.getWidth()-Common.DipToCurrent((int) (20))),(int) (_compactht));
_pn1.LabelSuit.SetTextAlignment("CENTER","CENTER");
// Disabled rows get disablecolor as background only in background mode; in every other case the
// background is clvback.
if (_disablestringbackground==1) { 
if (_enabled==Common.True) { 
_pn1.LabelSuit.setColor(_clvback);
 }else {
_pn1.LabelSuit.setColor(_disablecolor);
 };
 }else {
_pn1.LabelSuit.setColor(_clvback);
 };
_bbtextwriter1(_text1,_colorkey,_bblabelsuit,_enabled);
 };
return "";
}
/**
 * Appends a row, building it the same way additemat does.
 */
public String  _additems(String _text1,int _colorkey,boolean _enabled) throws Exception{
B4XViewWrapper _pane = null;
LabelWrapper _lbl = null;
_cardview _pn1 = null;
_pane = _xui.CreatePanel(ba,"");
_pane.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_mbase.getWidth()),(int) (_compactht));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"BBLabelSuit");
// each item gets its own wrapper so earlier items keep their labels
_bblabelsuit = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
_bblabelsuit.SetLayoutAnimated((int) (0),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),(int) (_mbase.getWidth()),(int) (_compactht));
_pane.AddView((View)(_bblabelsuit.getObject()),(int) (0),(int) (0),(int) (_mbase.getWidth()),(int) (_compactht));
_pn1 = new _cardview();
_pn1.Initialize();
_pn1.colorkey = _colorkey;
_pn1.Text = _text1;
_pn1.LabelSuit = _bblabelsuit;
_pn1.enabled = _enabled;
_clvcb._add(_pane,(Object)(_pn1));
_pn1.LabelSuit.SetLayoutAnimated((int) (0),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),(int) (_mbase.getWidth()-Common.DipToCurrent((int) (20))),(int) (_compactht));
_pn1.LabelSuit.SetTextAlignment("CENTER","CENTER");
if (_disablestringbackground==1) { 
if (_enabled==Common.True) { 
_pn1.LabelSuit.setColor(_clvback);
 }else {
_pn1.LabelSuit.setColor(_disablecolor);
 };
 }else {
_pn1.LabelSuit.setColor(_clvback);
 };
_bbtextwriter1(_text1,_colorkey,_bblabelsuit,_enabled);
return "";
}
/**
 * Each header layer takes the full width and the header height. The list sits below the header and
 * fills the rest. For example, with width 300, height 200 and compactht 50, the list is at top 50
 * with height 150.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_labeldisplay.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_compactht));
_labeldisplayborder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_compactht));
_labeldown.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_compactht));
_pnbb.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width-Common.DipToCurrent((int) (30))),(int) (_compactht));
_clvcb._getbase().SetLayoutAnimated((int) (0),(int) (0),(int) (_compactht),(int) (_width),(int) (_height-_compactht));
return "";
}
/**
 * Sets text, optional font and text colour. The colour is built as a hex string and converted back
 * with stringtoint.
 */
public String  _bbtextwriter1(String _text1,int _colorkey,B4XViewWrapper _view,boolean _enabled) throws Exception{
String _colorexp = "";
B4XViewWrapper.B4XFont _tf = null;
// colorkey -1 is white, 0 to 5 pick colors1 to colors6
switch (BA.switchObjectToInt(_colorkey,(int) (-1),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_colorexp = "FFFFFFFF";
 break; }
case 1: {
// colortohex returns the colour's bytes as hex; substring(2) drops the first byte's two digits and
// FF replaces them.
_colorexp = "FF"+_colortohex(B4XViewWrapper.XUI.PaintOrColorToColor(_colors1)).substring((int) (2));
 break; }
case 2: {
_colorexp = "FF"+_colortohex(B4XViewWrapper.XUI.PaintOrColorToColor(_colors2)).substring((int) (2));
 break; }
case 3: {
_colorexp = "FF"+_colortohex(B4XViewWrapper.XUI.PaintOrColorToColor(_colors3)).substring((int) (2));
 break; }
case 4: {
_colorexp = "FF"+_colortohex(B4XViewWrapper.XUI.PaintOrColorToColor(_colors4)).substring((int) (2));
 break; }
case 5: {
_colorexp = "FF"+_colortohex(B4XViewWrapper.XUI.PaintOrColorToColor(_colors5)).substring((int) (2));
 break; }
case 6: {
_colorexp = "FF"+_colortohex(B4XViewWrapper.XUI.PaintOrColorToColor(_colors6)).substring((int) (2));
 break; }
// Keys outside -1 to 5 draw in black.
default: {
_colorexp = "FF000000";
 break; }
}
;
// Grey text is used only for disabled rows in text mode; in background mode a disabled row keeps
// its key colour.
if (_enabled==Common.False) { 
if (_disablestringbackground==0) { 
_colorexp = "FFC0C0C0";
 };
 };
_view.setText(BA.ObjectToCharSequence(_text1));
// A font is applied only when fonttype equals one of these five names; any other value leaves the
// view's font as it is.
switch (BA.switchObjectToInt(_fonttype,"DEFAULT","DEFAULT_BOLD","MONOSPACE","SANS_SERIF","SERIF")) {
case 0: {
_tf = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.DEFAULT,(float) (Double.parseDouble(_fs)));
_view.setFont(_tf);
 break; }
case 1: {
_tf = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.DEFAULT_BOLD,(float) (Double.parseDouble(_fs)));
_view.setFont(_tf);
 break; }
case 2: {
_tf = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.MONOSPACE,(float) (Double.parseDouble(_fs)));
_view.setFont(_tf);
 break; }
case 3: {
_tf = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.SANS_SERIF,(float) (Double.parseDouble(_fs)));
_view.setFont(_tf);
 break; }
case 4: {
_tf = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.SERIF,(float) (Double.parseDouble(_fs)));
_view.setFont(_tf);
 break; }
}
;
_view.setTextColor(_stringtoint(_colorexp));
return "";
}
/**
 * Resets every field, giving fresh wrapper objects and zero or empty values.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_tag = new Object();
_labeldown = new B4XViewWrapper();
_clvcb = new customlistview();
_cardselected = 0;
_compactht = (float) (0);
_fs = "";
_visible1 = false;
_bblabelsuit = new B4XViewWrapper();
_disablestringbackground = 0;
_expandedheight = 0f;
_scale = 0f;
_autoclose = false;
_fonttype = "";
_labeldisplay = new B4XViewWrapper();
_labeldisplayborder = new LabelWrapper();
_pnbb = new B4XViewWrapper();
_btntop = 0;
_btnbot = 0;
_clvback = 0;
_colors1 = 0;
_colors2 = 0;
_colors3 = 0;
_colors4 = 0;
_colors5 = 0;
_colors6 = 0;
_disablecolor = 0;
_fontscale = 0f;
_lbldummyfontsize = new LabelWrapper();
return "";
}
/**
 * Empties the list and blanks the header text, using the white colour key.
 */
public String  _clear() throws Exception{
_clvcb._clear();
_bbtextwriter1("",(int) (-1),_pnbb,Common.True);
return "";
}
/**
 * Hides the list and shrinks the host back to header height.
 */
public String  _close() throws Exception{
_clvcb._getbase().setVisible(Common.False);
_mbase.setHeight((int) (_compactht));
return "";
}
/**
 * Clicks on disabled rows are ignored. _changed is checked against cardselected before it is
 * updated, so it fires only when a different row is picked.
 */
public String  _clvcb_itemclick(int _index,Object _value) throws Exception{
_cardview _pn1 = null;
String _convtext = "";
_pn1 = (_cardview)(_value);
if (_pn1.enabled==Common.True) { 
_convtext = Common.SmartStringFormatter("",(Object)(_pn1.Text));
_refreshbutton(_index);
// Handler failures are caught and logged, so a throwing _selected sub still lets _changed and the
// selection update run.
try {
Common.CallSubNew3(ba,_mcallback,_meventname+"_selected",(Object)(_index),(Object)(_convtext));
 } 
       catch (Exception e95) {
			ba.setLastException(e95);
Common.LogImpl("97274506","",0);
 };
if (_cardselected!=_index) { 
_convtext = Common.SmartStringFormatter("",(Object)(_pn1.Text));
try {
Common.CallSubNew3(ba,_mcallback,_meventname+"_changed",(Object)(_index),(Object)(_convtext));
 } 
       catch (Exception e101) {
			ba.setLastException(e101);
Common.LogImpl("97274514","",0);
 };
 };
_cardselected = _index;
// With autoclose on, the list collapses the same way close does.
if (_autoclose==Common.True) { 
_clvcb._getbase().setVisible(Common.False);
_mbase.setHeight((int) (_compactht));
 };
 };
return "";
}
/**
 * Packs the int into four bytes and returns them as a hex string; its result is used by
 * bbtextwriter1.
 */
public String  _colortohex(int _value) throws Exception{
ByteConverter _b = null;
byte[] _bb = null;
_b = new ByteConverter();
_bb = _b.IntsToBytes(new int[]{_value});
return _b.HexFromBytes(_bb);
}
/**
 * Runs as a resumable sub. It returns to the caller at the Sleep(0), before the header text label
 * and the list exist.
 */
public void  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
new ResumableSub_DesignerCreateView(this,_base,_lbl,_props).resume(ba, null);
}
/**
 * State machine: states 0 to 10 read properties and build header layers, 17 finishes after the
 * sleep, and 11 to 16 record visibility.
 */
public static class ResumableSub_DesignerCreateView extends BA.ResumableSub {
String _dtemp = "";
LabelWrapper _ld = null;
ColorDrawable _cd = null;
LabelWrapper _bblabelcbselected = null;
comboboxplusl parent;
Object _base;
LabelWrapper _lbl;
Map _props;
public ResumableSub_DesignerCreateView(comboboxplusl parent,Object _base,LabelWrapper _lbl,Map _props) {
this.parent = parent;
this._base = _base;
this._lbl = _lbl;
this._props = _props;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0: {
state = 1;
parent._mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
parent._tag = parent._mbase.getTag();
parent._mbase.setTag(parent);
parent._visible1 = Common.True;
// DisableType "String" selects text mode (0); any other value, including a missing one, selects
// background mode (1).
_dtemp = BA.ObjectToString(_props.Get((Object)("DisableType")));
continue; }
case 1: {
state = 6;
if (_dtemp.equals("String")) { 
state = 3;
continue;
 };
state = 5;
continue; }
case 3: {
state = 6;
parent._disablestringbackground = (int) (0);
continue; }
case 5: {
state = 6;
parent._disablestringbackground = (int) (1);
continue; }
case 6: {
state = 7;
parent._disablecolor = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get((Object)("DisableColor")));
parent._autoclose = Common.True;
// For example, a 60 high mBase gives scale 60/120*3 = 1.5, so an ExpandHeight of 200 becomes 300.
parent._scale = (float) ((parent._mbase.getHeight()/(double)120)*3);
parent._compactht = (float) (parent._mbase.getHeight());
parent._btntop = (int) (BA.ObjectToNumber(_props.Get((Object)("ButtonTopColor"))));
parent._btnbot = (int) (BA.ObjectToNumber(_props.Get((Object)("ButtonBottomColor"))));
parent._expandedheight = (float) (BA.ObjectToNumber(_props.Get((Object)("ExpandHeight"))));
parent._expandedheight = (float) (parent._expandedheight*parent._scale);
continue; }
case 7: {
state = 10;
// An expanded height below the header height is raised to it, so the list height
// expandedheight-compactht is never negative.
if (parent._expandedheight<parent._compactht) { 
state = 9;
 };
continue; }
case 9: {
state = 10;
parent._expandedheight = parent._compactht;
continue; }
case 10: {
state = 11;
parent._clvback = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get((Object)("CLVBackground")));
parent._colors1 = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get((Object)("Color1")));
parent._colors2 = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get((Object)("Color2")));
parent._colors3 = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get((Object)("Color3")));
parent._colors4 = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get((Object)("Color4")));
parent._colors5 = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get((Object)("Color5")));
parent._colors6 = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get((Object)("Color6")));
// The three header layers share the LabelCBSelected event name, so a click on the header reaches
// labelcbselected_click.
_ld = new LabelWrapper();
_ld.Initialize(ba,"LabelCBSelected");
_ld.setBackground(parent._setgradientcolor(parent._btntop,parent._btnbot).getObject());
parent._labeldisplay = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _ld.getObject());
parent._mbase.AddView((View)(parent._labeldisplay.getObject()),(int) (0),(int) (0),(int) (parent._mbase.getWidth()),(int) (parent._compactht));
_ld = new LabelWrapper();
_ld.Initialize(ba,"LabelCBSelected");
_cd = new ColorDrawable();
// Transparent fill, 2dip corner radius and a 1dip grey border that outlines the header.
_cd.Initialize2((int) (0),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (1)),Colors.RGB((int) (150),(int) (150),(int) (150)));
_ld.setBackground(_cd.getObject());
parent._labeldisplayborder = _ld;
parent._mbase.AddView(parent._labeldisplayborder.getObject(),(int) (0),(int) (0),(int) (parent._mbase.getWidth()),(int) (parent._compactht));
_ld = new LabelWrapper();
_ld.Initialize(ba,"LabelCBSelected");
parent._labeldown = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _ld.getObject());
parent._labeldown.SetColorAndBorder(B4XViewWrapper.XUI.Color_Transparent,Common.DipToCurrent((int) (0)),B4XViewWrapper.XUI.Color_Black,Common.DipToCurrent((int) (2)));
parent._labeldown.setFont(B4XViewWrapper.XUI.CreateFontAwesome((float) (16)));
parent._labeldown.SetTextAlignment("CENTER","RIGHT");
// FontAwesome down arrow
parent._labeldown.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xF107)))+"   "));
parent._mbase.AddView((View)(parent._labeldown.getObject()),(int) (0),(int) (0),(int) (parent._mbase.getWidth()),(int) (parent._compactht));
// Yields once; the state machine resumes at state 17, then goes to 11 to record visibility.
Common.Sleep(ba,this,(int) (0));
state = 17;
return; }
case 11: {
state = 16;
if (parent._mbase.getVisible()==Common.True) { 
state = 13;
continue;
 };
state = 15;
continue; }
case 13: {
state = 16;
parent._visible1 = Common.True;
continue; }
case 15: {
state = 16;
parent._visible1 = Common.False;
continue; }
case 16: {
state = -1;
continue; }
case 17: {
state = 11;
_bblabelcbselected = new LabelWrapper();
_bblabelcbselected.Initialize(ba,"BBLabelCBSelected");
parent._pnbb = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _bblabelcbselected.getObject());
parent._pnbb.SetTextAlignment("CENTER","CENTER");
parent._pnbb.setColor(B4XViewWrapper.XUI.Color_Transparent);
parent._mbase.AddView((View)(parent._pnbb.getObject()),(int) (0),(int) (0),(int) (parent._mbase.getWidth()-Common.DipToCurrent((int) (30))),(int) (parent._compactht));
// The lines below use clvcb and lbldummyfontsize, which this layout is expected to fill.
parent._mbase.LoadLayout("aComboBoxPlus2",ba);
// The list is sized to the space below the header and starts hidden, so the control first shows
// only the header.
parent._clvcb._base_resize(parent._mbase.getWidth(),(double) (parent._expandedheight-parent._compactht));
parent._clvcb._getbase().SetLayoutAnimated((int) (0),(int) (0),(int) (parent._compactht),(int) (parent._mbase.getWidth()),(int) (parent._expandedheight-parent._compactht));
parent._clvcb._getbase().setVisible(Common.False);
// scale the designer font size relative to the default 14 text size
parent._fontscale = (float) (parent._lbldummyfontsize.getTextSize()/(double)14);
parent._fs = BA.ObjectToString(_props.Get((Object)("FontSize")));
parent._fs = BA.NumberToString(Double.parseDouble(parent._fs)*(double)parent._fontscale);
// The arrow is drawn 2 points larger than the row text.
parent._labeldown.setTextSize((float) (Double.parseDouble(parent._fs)+2));
continue; }
default:
continue;
}
}
}
}
public boolean  _getautoclose() throws Exception{
return _autoclose;
}
/**
 * The index goes straight to the list's getvalue, with no range check here.
 */
public boolean  _getenable(int _index) throws Exception{
_cardview _cv = null;
_cv = (_cardview)(_clvcb._getvalue(_index));
return _cv.enabled;
}
public float  _getexpandedheight() throws Exception{
return _expandedheight;
}
public float  _getfontsize() throws Exception{
return (float) (Double.parseDouble(_fs));
}
/**
 * Linear search using exact, case-sensitive equality; it returns the first match, or -1 when
 * nothing matches or the list is empty.
 */
public int  _getindex(String _text1) throws Exception{
int _i = 0;
_cardview _pn1 = null;
{
final int step3 = 1;
final int limit3 = _clvcb._getsize()-1;
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_pn1 = (_cardview)(_clvcb._getvalue(_i));
if ((_pn1.Text).equals(_text1)) { 
return _i;
 };
 }
};
return (int) (-1);
}
public boolean  _getisvisible() throws Exception{
return _visible1;
}
public int  _getitemcolorkey(int _index) throws Exception{
_cardview _cv = null;
_cv = (_cardview)(_clvcb._getvalue(_index));
return _cv.colorkey;
}
/**
 * Returns a new List of the row texts in display order.
 */
public List  _getitems() throws Exception{
List _getitm = null;
int _itm = 0;
_cardview _cv = null;
_getitm = new List();
_getitm.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_clvcb._getsize()-1);
_itm = (int) (0) ;
for (;_itm <= limit3 ;_itm = _itm + step3 ) {
_cv = (_cardview)(_clvcb._getvalue(_itm));
_getitm.Add((Object)(_cv.Text));
 }
};
return _getitm;
}
public int  _getselectedindex() throws Exception{
return _cardselected;
}
/**
 * Reads the row at cardselected, which starts at 0 whether or not a row was ever chosen.
 */
public String  _getselectedvalue() throws Exception{
String _convtext = "";
_cardview _pn1 = null;
_pn1 = (_cardview)(_clvcb._getvalue(_cardselected));
_convtext = Common.SmartStringFormatter("",(Object)(_pn1.Text));
return _convtext;
}
public String  _getvalue(int _index) throws Exception{
_cardview _cv = null;
_cv = (_cardview)(_clvcb._getvalue(_index));
return _cv.Text;
}
/**
 * Does nothing when already hidden; otherwise hides every header layer and the host and collapses
 * it to header height.
 */
public String  _hide() throws Exception{
if (_visible1==Common.False) { 
return "";};
_visible1 = Common.False;
_labeldisplay.setVisible(Common.False);
_labeldown.setVisible(Common.False);
_mbase.setVisible(Common.False);
_labeldisplayborder.setVisible(Common.False);
_pnbb.setVisible(Common.False);
_mbase.setHeight((int) (_compactht));
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * Toggles the list. Opening grows mBase to expandedheight; closing returns it to compactht.
 */
public String  _labelcbselected_click() throws Exception{
if (_clvcb._getbase().getVisible()==Common.True) { 
_clvcb._getbase().setVisible(Common.False);
_mbase.setHeight((int) (_compactht));
 }else {
_clvcb._getbase().setVisible(Common.True);
_mbase.setHeight((int) (_expandedheight));
 };
return "";
}
/**
 * Copies a row's text, colour key and enabled state into the header label.
 */
public String  _refreshbutton(int _index) throws Exception{
_cardview _pn1 = null;
_pn1 = (_cardview)(_clvcb._getvalue(_index));
_bbtextwriter1(_pn1.Text,_pn1.colorkey,_pnbb,_pn1.enabled);
return "";
}
/**
 * Indexes past the end are ignored.
 */
public String  _removeitemat(int _index) throws Exception{
if (_index<=_clvcb._getsize()-1) { 
_clvcb._removeat(_index);
 };
return "";
}
public String  _setautoclose(boolean _close) throws Exception{
_autoclose = _close;
return "";
}
/**
 * In background mode the row's background is set first; in both modes the text is then redrawn
 * with the new flag.
 */
public String  _setenable(int _index,boolean _enabled) throws Exception{
_cardview _cv = null;
_cv = (_cardview)(_clvcb._getvalue(_index));
_cv.enabled = _enabled;
if (_disablestringbackground==1) { 
if (_enabled==Common.True) { 
_cv.LabelSuit.setColor(_clvback);
 }else {
_cv.LabelSuit.setColor(_disablecolor);
 };
 }else {
_bbtextwriter1(_cv.Text,_cv.colorkey,_cv.LabelSuit,_cv.enabled);
 };
_bbtextwriter1(_cv.Text,_cv.colorkey,_cv.LabelSuit,_cv.enabled);
return "";
}
/**
 * Shows arbitrary text in the header with colour key 0 and enabled styling; it does not change
 * cardselected or the rows.
 */
public String  _setentry(String _text) throws Exception{
_bbtextwriter1(_text,(int) (0),_pnbb,Common.True);
return "";
}
/**
 * The value is used as given, without the designer scale or the clamp to header height; mBase
 * takes the new height the next time the list opens.
 */
public String  _setexpandedheight(float _height) throws Exception{
_expandedheight = _height;
_clvcb._base_resize(_mbase.getWidth(),(double) (_expandedheight-_compactht));
_clvcb._getbase().SetLayoutAnimated((int) (0),(int) (0),(int) (_compactht),(int) (_mbase.getWidth()),(int) (_expandedheight-_compactht));
return "";
}
/**
 * Stores the raw value without fontscale. The arrow font is rebuilt 2 points larger, and rows pick
 * up the size the next time they are drawn.
 */
public String  _setfontsize(float _value) throws Exception{
_fs = BA.NumberToString(_value);
_labeldown.setFont(_xui.CreateFontAwesome((float) (Double.parseDouble(_fs)+2)));
return "";
}
/**
 * Top-to-bottom gradient with a 2-pixel corner radius, used as the header background.
 */
public GradientDrawable  _setgradientcolor(int _color1,int _color2) throws Exception{
GradientDrawable _c1 = null;
_c1 = new GradientDrawable();
_c1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_color1,_color2});
_c1.setCornerRadius((float) (2));
return _c1;
}
/**
 * Stores the new key and redraws the row's text colour right away.
 */
public String  _setitemcolor(int _index,int _colorkey) throws Exception{
_cardview _pn1 = null;
_pn1 = (_cardview)(_clvcb._getvalue(_index));
_pn1.colorkey = _colorkey;
_bbtextwriter1(_pn1.Text,_pn1.colorkey,_pn1.LabelSuit,_pn1.enabled);
return "";
}
/**
 * Acts only when index < size. It raises only _changed, never _selected, and redraws the header
 * only once the list base is initialized.
 */
public String  _setselected(int _index) throws Exception{
String _convtext = "";
if (_index<_clvcb._getsize()) { 
if (_cardselected!=_index) { 
_convtext = Common.SmartStringFormatter("",(Object)(((_cardview)_clvcb._getvalue(_index)).Text));
try {
Common.CallSubNew3(ba,_mcallback,_meventname+"_changed",(Object)(_index),(Object)(_convtext));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
Common.LogImpl("95636105","",0);
 };
 };
_cardselected = _index;
if (_clvcb._getbase().IsInitialized()) { 
_refreshbutton(_cardselected);
};
 };
return "";
}
/**
 * Does nothing when already shown; it does not reopen the list or change mBase's height.
 */
public String  _show() throws Exception{
if (_visible1==Common.True) { 
return "";};
_visible1 = Common.True;
_labeldisplay.setVisible(Common.True);
_labeldown.setVisible(Common.True);
_mbase.setVisible(Common.True);
_labeldisplayborder.setVisible(Common.True);
_pnbb.setVisible(Common.True);
return "";
}
/**
 * Parses the hex string into bytes and returns the first int built from them.
 */
public int  _stringtoint(String _hex) throws Exception{
ByteConverter _b = null;
byte[] _bb = null;
_b = new ByteConverter();
_bb = _b.HexToBytes(_hex);
return _b.IntsFromBytes(_bb)[(int) (0)];
}
/**
 * Per-row record stored as the list item value; LabelSuit is the label that the row's text and
 * colour are drawn on.
 */
public static class _cardview{
public boolean IsInitialized;
public B4XViewWrapper LabelSuit;
public B4XViewWrapper PaneCard;
public String Text;
public int colorkey;
public boolean enabled;
public void Initialize() {
IsInitialized = true;
LabelSuit = new B4XViewWrapper();
PaneCard = new B4XViewWrapper();
colorkey = 0;
Text = "";
enabled = false;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Only the SHOW sub name is routed; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 BA.senderHolder.set(sender);
 if (BA.fastSubCompare(sub, "SHOW"))
 	return _show();
 return BA.SubDelegator.SubNotFound;
}
public String  _getversion() throws Exception{
return "Version 16.0";
}
}
