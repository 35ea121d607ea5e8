/*
 * Drives the app's main page. When the page is created it loads the "MainPage" layout, starts a
 * 2.5-second splash timer and moves three designed panels into their scroll views, sizing each
 * scroll view's inner panel to at least the screen. The timer's single tick fades the splash panel
 * out. Two click handlers keep their on/off state as a number in a view's tag: the settings image
 * opens or collapses the settings scroll view, and the eye panel hides or shows three cover panels
 * and swaps its own icon. _class_globals must run through innerInitialize before the page is
 * created, because every handler uses the wrappers it builds.
 */
package produtor.online;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.Timer;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the first instance fills it and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Timer _timersplash = null;
    public B4XViewWrapper _pn_splash = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _scv_inicial = null;
    public B4XViewWrapper _pn_fundo_scv = null;
    public B4XViewWrapper _horizontalscrollview = null;
    public B4XViewWrapper _pn_fundo_scvhorizontal = null;
    public B4XViewWrapper _lb_nome = null;
    public B4XViewWrapper _pn_olho = null;
    public B4XViewWrapper _pn_oculta1 = null;
    public B4XViewWrapper _pn_oculta2 = null;
    public B4XViewWrapper _pn_oculta3 = null;
    public B4XViewWrapper _img_configuracoes = null;
    public B4XViewWrapper _lb_limitedisponivel = null;
    public B4XViewWrapper _scv_configuracao = null;
    public B4XViewWrapper _pn_itens_scv_configuracao = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "produtor.online.b4xmainpage");
            // Only the first instance scans the class for subs; later ones are handed the cached
            // table when their BA is built.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals: in shell mode it is called by reflection,
        // otherwise it is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", produtor.online.b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public String _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
// The views used below must come from this layout; loading it first is what lets the panels be
// moved afterwards.
_root.LoadLayout("MainPage",ba);
// The interval is in milliseconds, and the "timersplash" prefix ties the timer to
// _timersplash_tick.
_timersplash.Initialize(ba,"timersplash",(long) (2500));
_timersplash.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// An Android view can have only one parent, so the panel is detached from the layout before it is
// added to the scroll view's inner panel at 0,0 with its designed size.
_pn_itens_scv_configuracao.RemoveViewFromParent();
_scv_configuracao.getScrollViewInnerPanel().AddView((android.view.View)(_pn_itens_scv_configuracao.getObject()),(int) (0),(int) (0),_pn_itens_scv_configuracao.getWidth(),_pn_itens_scv_configuracao.getHeight());
// The inner panel fills at least the screen height below the name label. For example, with an 800
// px screen, a 60 px label and a 500 px panel, Max(740, 500) gives 740; a 900 px panel would give
// 900 and make the view scroll.
_scv_configuracao.getScrollViewInnerPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_lb_nome.getHeight(),_pn_itens_scv_configuracao.getHeight())));
_pn_fundo_scv.RemoveViewFromParent();
_scv_inicial.getScrollViewInnerPanel().AddView((android.view.View)(_pn_fundo_scv.getObject()),(int) (0),(int) (0),_pn_fundo_scv.getWidth(),_pn_fundo_scv.getHeight());
// Same sizing rule as above, using the full screen height with no label subtracted.
_scv_inicial.getScrollViewInnerPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),_pn_fundo_scv.getHeight())));
_pn_fundo_scvhorizontal.RemoveViewFromParent();
_horizontalscrollview.getScrollViewInnerPanel().AddView((android.view.View)(_pn_fundo_scvhorizontal.getObject()),(int) (0),(int) (0),_pn_fundo_scvhorizontal.getWidth(),_pn_fundo_scvhorizontal.getHeight());
// The horizontal version takes the larger of the full screen width and the panel width.
_horizontalscrollview.getScrollViewInnerPanel().setWidth((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_pn_fundo_scvhorizontal.getWidth())));
CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
// The builder colours the caption dark grey, then switches to a second colour and a bold asset
// font for the amount. PopAll closes both open spans. The amount is a fixed literal.
_lb_limitedisponivel.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (25),(int) (25))).Append(BA.ObjectToCharSequence("Limite disponível ")).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (132),(int) (27),(int) (69))).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GothamSSm-Bold.ttf")).Append(BA.ObjectToCharSequence("R$ 56,14")).PopAll().getObject()));
return "";
}
public String  _class_globals()  throws Exception {
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_pn_splash = new anywheresoftware.b4a.objects.B4XViewWrapper();
_timersplash = new anywheresoftware.b4a.objects.Timer();
_scv_inicial = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn_fundo_scv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_horizontalscrollview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn_fundo_scvhorizontal = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lb_nome = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn_olho = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn_oculta1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn_oculta2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn_oculta3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_img_configuracoes = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lb_limitedisponivel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_scv_configuracao = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pn_itens_scv_configuracao = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public String  _img_configuracoes_click() throws Exception{
// the tag holds the state: 2 = settings open, anything else = closed
int _estado = (int) (BA.ObjectToNumber(_img_configuracoes.getTag()));
int _proximo = 1;
// Tag 2 means the settings are open. Closing shrinks the view to 1% of the screen height over 100
// ms, hides it, restores the gear icon and shows the eye panel again.
if (_estado == 2) {
_scv_configuracao.SetLayoutAnimated((int) (100),(int) (0),_scv_configuracao.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_scv_configuracao.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_configuracoes.SetBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_config.png",_pn_olho.getWidth(),_pn_olho.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
_pn_olho.setVisible(anywheresoftware.b4a.keywords.Common.True);
} else {
// Opening shows the view and grows it over 50 ms to the screen height minus the name label. It
// also shows the close icon and hides the eye panel so it is not reachable while the settings are
// open.
_scv_configuracao.setVisible(anywheresoftware.b4a.keywords.Common.True);
_scv_configuracao.SetLayoutAnimated((int) (50),(int) (0),_scv_configuracao.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_lb_nome.getHeight());
_img_configuracoes.SetBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_config_close.png",_pn_olho.getWidth(),_pn_olho.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
_pn_olho.setVisible(anywheresoftware.b4a.keywords.Common.False);
_proximo = _estado + 1;
}
// From tag 1 a click opens and stores 2; the next click closes and stores 1.
_img_configuracoes.setTag((Object)(_proximo));
return "";
}
/**
 * Must be called before the page is used, since it builds the BA and all the view wrappers.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _pn_olho_click() throws Exception{
// the tag holds the state: 2 = values hidden, anything else = visible; it also picks the icon
int _estado = (int) (BA.ObjectToNumber(_pn_olho.getTag()));
int _proximo;
// Tag 2 shows the three cover panels and resets the state to 1. Any other value hides them and
// advances the state by one.
if (_estado == 2) {
_pn_oculta1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn_oculta2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pn_oculta3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_proximo = 1;
} else {
_proximo = _estado + 1;
_pn_oculta1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_oculta2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pn_oculta3.setVisible(anywheresoftware.b4a.keywords.Common.False);
}
_pn_olho.setTag((Object)(_proximo));
// The icon name is built from the new state, formatted with at least one integer digit and no
// decimals. State 2 loads ic_olho2.png and state 1 loads ic_olho1.png.
_pn_olho.SetBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_olho"+anywheresoftware.b4a.keywords.Common.NumberFormat(_proximo,(int) (1),(int) (0))+".png",_pn_olho.getWidth(),_pn_olho.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
return "";
}
public String  _pn_splash_click() throws Exception{
return "";
}
public String  _timersplash_tick() throws Exception{
// Disabling the timer first makes the tick fire only once. The splash then fades out over another
// 2.5 seconds.
_timersplash.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pn_splash.SetVisibleAnimated((int) (2500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Saves the sender and returns SubNotFound for every name, so no sub is dispatched directly by
 * this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
