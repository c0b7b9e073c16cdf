/*
 * Exercises the accessibility and view-building helpers of the div binding code with hand-made
 * views and models. The handler is given views whose div field holds a model, and the test reads
 * back importantForAccessibility. DelegatingAccessibilityDelegate is checked for call order, both
 * against an inner delegate and against the platform default. The dependency provider is checked
 * to rebuild its binder from its suppliers on every get. Finally the view factories are checked,
 * and the layout watcher is checked together with its controller.
 */
package div.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.simplemobiletools.applauncher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hc.k_2.c_2;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DivBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void handlerBindsEachViewsDivModeThroughTheBinder() {
        // A single model built with c_2.EXCLUDE is set on every view type, and each view is passed
        // to the handler method the test pairs with its class. Afterwards all sixteen must report
        // NO_HIDE_DESCENDANTS.
        DivAccessibilityHandler handler = new DivAccessibilityHandler(new DivAccessibilityBinder(), new DivView(context), new ec.d_2());
        hc.b0_2 hidden = new hc.b0_2(new hc.k_2(new ec.b_2<>(c_2.EXCLUDE)));
        xa.t_2 t = new xa.t_2(context); t.div = hidden; handler.A(t);
        xa.u_2 u = new xa.u_2(context); u.div = hidden; handler.B(u);
        cc.w_2 w = new cc.w_2(context); w.div = hidden; handler.m(w);
        xa.e_2 e = new xa.e_2(context); e.div = hidden; handler.n(e);
        xa.f_2 f = new xa.f_2(context); f.div = hidden; handler.o(f);
        xa.g_2 g = new xa.g_2(context); g.div = hidden; handler.p(g);
        xa.h_2 h = new xa.h_2(context); h.div = hidden; handler.q(h);
        xa.j_2 j = new xa.j_2(context); j.div = hidden; handler.r(j);
        xa.k_2 k = new xa.k_2(context); k.div = hidden; handler.s(k);
        xa.l_2 l = new xa.l_2(context); l.div = hidden; handler.t(l);
        xa.m_2 m = new xa.m_2(context); m.div = hidden; handler.u(m);
        xa.n_2 n = new xa.n_2(context); n.div = hidden; handler.v(n);
        xa.o_2 o = new xa.o_2(context); o.div = hidden; handler.w(o);
        xa.p_2 p = new xa.p_2(context); p.div = hidden; handler.x(p);
        xa.q_2 q = new xa.q_2(context); q.div = hidden; handler.y(q);
        xa.s_2 s = new xa.s_2(context); s.div = hidden; handler.z(s);
        for (View view : Arrays.asList(t, u, w, e, f, g, h, j, k, l, m, n, o, p, q, s)) {
            assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, view.getImportantForAccessibility());
        }

        // a custom view only through a custom div in its tag
        View custom = new View(context);
        View otherTag = new View(context);
        View noTag = new View(context);
        // Only the z0_2 model built with MERGE, stored under div_custom_tag, is expected to change
        // the plain view, to YES. The b0_2 model under the same tag, and no tag at all, both leave
        // AUTO.
        custom.setTag(R.id.div_custom_tag, new hc.z0_2(new hc.k_2(new ec.b_2<>(c_2.MERGE))));
        otherTag.setTag(R.id.div_custom_tag, hidden);
        handler.l(custom);
        handler.l(otherTag);
        handler.l(noTag);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, custom.getImportantForAccessibility());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, otherTag.getImportantForAccessibility());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, noTag.getImportantForAccessibility());

        // a null div leaves the view as it was
        xa.t_2 empty = new xa.t_2(context);
        // YES is set first so that an unchanged value can be told apart from the view's default.
        empty.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        handler.A(empty);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, empty.getImportantForAccessibility());
    }

    @Test
    public void delegateOrDefaultHandlesEachCallThenTheInitializerRuns() {
        List<String> calls = new ArrayList<>();
        // Each inner override records its name. The node-info override also sets a class name, so
        // the initializer's record shows whether it ran after the inner delegate.
        AccessibilityDelegateCompat inner = new AccessibilityDelegateCompat() {
            @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) { calls.add("inner"); info.setClassName("Inner"); }
            @Override public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) { calls.add("populate"); return false; }
            @Override public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) { calls.add("action"); return false; }
        };
        // The initializer records the class name it sees, which reveals what ran before it.
        AccessibilityInfoInitializer extra = (view, info) -> {
            calls.add("extra:" + info.getClassName());
            return Unit.INSTANCE;
        };
        // The view gets a click listener so the default path's ACTION_CLICK has something to do.
        View view = new View(context);
        // attached, so the default fills in the node info
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(view);
        view.setOnClickListener(v -> calls.add("click"));

        // With an inner delegate, node info goes to the inner delegate and then to the
        // initializer, which sees Inner. Populate and action calls are forwarded, and the inner
        // delegate's false is returned.
        DelegatingAccessibilityDelegate delegating = new DelegatingAccessibilityDelegate(inner, extra);
        delegating.onInitializeAccessibilityNodeInfo(view, AccessibilityNodeInfoCompat.obtain());
        assertEquals(false, delegating.dispatchPopulateAccessibilityEvent(view, AccessibilityEvent.obtain()));
        assertEquals(false, delegating.performAccessibilityAction(view, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(Arrays.asList("inner", "extra:Inner", "populate", "action"), calls);

        calls.clear();
        // With a null inner delegate, the default fills in the view's own class name before the
        // initializer runs. ACTION_CLICK then runs the click listener and returns true.
        DelegatingAccessibilityDelegate plain = new DelegatingAccessibilityDelegate(null, extra);
        plain.onInitializeAccessibilityNodeInfo(view, AccessibilityNodeInfoCompat.obtain());
        assertTrue(plain.performAccessibilityAction(view, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(Arrays.asList("extra:android.view.View", "click"), calls);
    }

    @Test
    public void dependencyProviderBuildsABinderFromEachProvidersCurrentValue() {
        // A one-element array lets the supplier lambda return a configuration that is replaced
        // between the two get calls.
        DivConfiguration[] config = {new DivConfiguration()};
        ua.i2_2 logger = new ua.i2_2();
        DivDependencyProvider provider = new DivDependencyProvider(() -> config[0], ua.q5_2::new, ua.o1_2::new,
                ua.o4_2::new, () -> logger, ua.u1_2::new, ua.f2_2::new, va.a_2::new, ua.q3_2::new, wa.c_2::new,
                ua.n5_2::new, ua.q1_2::new, ua.r2_2::new, ua.r4_2::new, ua.s2_2::new, ua.k4_2::new, ua.k6_2::new,
                ga.a_2::new, ua.m6_2::new);
        // Two gets return binders built from fresh supplier calls: the second carries the replaced
        // configuration and the same logger instance, while constructor-reference suppliers
        // produce a new object each time.
        DivBinder first = (DivBinder) provider.get();
        config[0] = new DivConfiguration();
        DivBinder second = (DivBinder) provider.get();
        assertSame(config[0], second.divConfiguration);
        assertSame(logger, second.div2Logger);
        assertNotSame(first.placeholderLoader6, second.placeholderLoader6);
    }

    @Test
    public void viewFactoriesMakeANewViewOnTheOwnersContext() {
        DivViewProvider owner = new DivViewProvider(context);
        ub.f_2[] factories = {new DivViewFactoryA(owner), new DivViewFactoryB(owner), new DivViewFactoryC(owner)};
        Class<?>[] types = {xa.i_2.class, xa.o_2.class, xa.t_2.class};
        // Each factory must build a view of its paired class on the owner's context, and a new
        // view on every call.
        for (int i = 0; i < factories.length; i++) {
            View view = factories[i].a();
            assertSame(types[i], view.getClass());
            assertSame(context, view.getContext());
            assertNotSame(view, factories[i].a());
        }
    }

    @Test
    public void layoutWatcherUpdatesOnlyWhileActiveAndTheViewIsNotVisible() {
        // The controller starts with VISIBLE recorded and inactive, so the first layout pass
        // leaves it unchanged. Once active, a pass while the view is GONE records GONE. A pass
        // after the view becomes VISIBLE leaves GONE recorded.
        View view = new View(context);
        ViewVisibilityController controller = new ViewVisibilityController(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutWatcher(controller));
        view.setVisibility(View.GONE);
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, controller.visibility);
        controller.active = true;
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, controller.visibility);
        view.setVisibility(View.VISIBLE);
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, controller.visibility);
    }
}
