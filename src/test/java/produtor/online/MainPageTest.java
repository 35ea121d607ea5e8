/*
 * Checks b4xmainpage as MainPageExample.show() builds it: the styled limit text, the pictures
 * chosen for the eye and settings icons, how the scroll views size their inner panels, the splash
 * that disappears on a timer, and the eye and settings toggles. Each picture is identified by the
 * colour of its middle pixel, which is how a test tells which image the page set for a given
 * state.
 */
package produtor.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** b4xmainpage as the example hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
	static View view(Object wrapped) {
		return (View) wrapped;
	}

	/** The colour of the middle pixel of the picture that the page loaded. */
	static int colour(Bitmap b) {
		// For example, a 100 by 50 bitmap is read at pixel (50, 25).
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	public void createdPageFillsItsScrollViewsWritesTheLimitAndFadesTheSplash() throws Exception {
		b4xmainpage page = MainPageExample.show();
		Spanned limit = (Spanned) ((TextView) page._lb_limitedisponivel.getObject()).getText();
		assertEquals("Limite disponível R$ 56,14", limit.toString());
		// Index 0 lies in the label part of the text, whose colour span is checked here.
		assertEquals(Colors.RGB(25, 25, 25), limit.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
		// Index 18 is the first character of the value, after the 17 characters of the label and
		// one space. Of the colour spans covering it, the last one returned is checked.
		ForegroundColorSpan[] value = limit.getSpans(18, 19, ForegroundColorSpan.class);
		assertEquals(Colors.RGB(132, 27, 69), value[value.length - 1].getForegroundColor());
		// The single typeface span must cover exactly the value, from its start to the end of the
		// text.
		TypefaceSpan font = limit.getSpans(0, limit.length(), TypefaceSpan.class)[0];
		assertEquals("R$ 56,14", limit.subSequence(limit.getSpanStart(font), limit.getSpanEnd(font)).toString());
		assertTrue(view(page._lb_limitedisponivel.getObject()).getGlobalVisibleRect(new Rect()));
		assertTrue(view(page._pn_oculta2.getObject()).getGlobalVisibleRect(new Rect()));
		assertEquals(0xFF2E7D32, colour(((BitmapDrawable) view(page._pn_olho.getObject()).getBackground()).getBitmap()));
		assertEquals(0xFF1565C0, colour(((BitmapDrawable) ((ImageView) page._img_configuracoes.getObject()).getDrawable()).getBitmap()));

		int screen = view(page._root.getObject()).getHeight();
		// The background panel must have been moved into the scroll view's inner panel.
		assertEquals(page._scv_inicial.getScrollViewInnerPanel().getObject(), view(page._pn_fundo_scv.getObject()).getParent());
		// The inner panel is at least the screen height, so short content still fills the screen.
		// For example, content 800 high on a 1000-high screen gives 1000.
		assertEquals(Math.max(screen, page._pn_fundo_scv.getHeight()), page._scv_inicial.getScrollViewInnerPanel().getHeight());
		// The settings scroll view sits below the name label, so its floor is the screen height
		// less that label's height.
		assertEquals(Math.max(screen - page._lb_nome.getHeight(), page._pn_itens_scv_configuracao.getHeight()),
				page._scv_configuracao.getScrollViewInnerPanel().getHeight());
		int width = view(page._root.getObject()).getWidth();
		// The horizontal scroll view keeps the same rule along the width.
		assertEquals(Math.max(width, page._pn_fundo_scvhorizontal.getWidth()),
				page._horizontalscrollview.getScrollViewInnerPanel().getWidth());
		assertEquals(page._horizontalscrollview.getScrollViewInnerPanel().getObject(),
				view(page._pn_fundo_scvhorizontal.getObject()).getParent());

		assertTrue(view(page._pn_splash.getObject()).isShown());
		// The idle times add up: the splash is still shown at 2500 ms and gone by 5100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertTrue(view(page._pn_splash.getObject()).isShown());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
		assertFalse(view(page._pn_splash.getObject()).isShown());
	}

	@Test
	public void theEyeHidesAndShowsTheValues() throws Exception {
		b4xmainpage page = MainPageExample.show();
		// The first click hides all three value panels and swaps the eye picture; the second click
		// restores both.
		view(page._pn_olho.getObject()).performClick();
		assertFalse(view(page._pn_oculta1.getObject()).isShown());
		assertFalse(view(page._pn_oculta3.getObject()).isShown());
		assertFalse(view(page._pn_oculta2.getObject()).isShown());
		assertEquals(0xFF757575, colour(((BitmapDrawable) view(page._pn_olho.getObject()).getBackground()).getBitmap()));
		view(page._pn_olho.getObject()).performClick();
		assertTrue(view(page._pn_oculta1.getObject()).isShown());
		assertTrue(view(page._pn_oculta2.getObject()).isShown());
		assertTrue(view(page._pn_oculta3.getObject()).isShown());
		assertEquals(0xFF2E7D32, colour(((BitmapDrawable) view(page._pn_olho.getObject()).getBackground()).getBitmap()));
	}

	@Test
	public void theSettingsIconOpensAndClosesTheSettings() throws Exception {
		b4xmainpage page = MainPageExample.show();
		ImageView icon = (ImageView) page._img_configuracoes.getObject();
		int screen = view(page._root.getObject()).getHeight();
		// The click shows the settings scroll view, hides the eye, and swaps the icon picture; the
		// second click undoes all three.
		icon.performClick();
		assertTrue(view(page._scv_configuracao.getObject()).isShown());
		// Idling lets the newly shown items panel lay out before its visible rect is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view(page._pn_itens_scv_configuracao.getObject()).getGlobalVisibleRect(new Rect()));
		// The settings view is sized to the screen less the name label, matching the floor of its
		// inner panel.
		assertEquals(screen - page._lb_nome.getHeight(), page._scv_configuracao.getHeight());
		assertFalse(view(page._pn_olho.getObject()).isShown());
		assertEquals(0xFFC62828, colour(((BitmapDrawable) icon.getDrawable()).getBitmap()));
		icon.performClick();
		assertFalse(view(page._scv_configuracao.getObject()).isShown());
		assertTrue(view(page._pn_olho.getObject()).isShown());
		assertEquals(0xFF1565C0, colour(((BitmapDrawable) icon.getDrawable()).getBitmap()));
	}
}
