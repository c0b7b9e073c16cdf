/*
 * Injection provider that builds a DivBinder. Each get() call pulls one value from each of the 19
 * stored providers and passes them to a new DivBinder. Nothing is fetched at construction, so
 * dependencies are resolved on every get(), and whether the same instances come back each time
 * depends on the individual providers. The constructor, the fields, the reads in get() and the
 * DivBinder arguments all follow the same order.
 */
package div.binding;

import javax.inject.Provider;

import ua.f2_2;
import ua.i2_2;
import ua.k4_2;
import ua.k6_2;
import ua.m6_2;
import ua.n5_2;
import ua.o4_2;
import ua.q3_2;
import ua.q5_2;
import ua.r2_2;
import ua.r4_2;
import ua.s2_2;

public final class DivDependencyProvider implements Provider
{

	/**
	 * Only the position of a value in the DivBinder call decides which parameter it fills, not the
	 * field or local names. Adding or reordering a dependency must keep all four lists in step.
	 */
	public final Provider<DivConfiguration> divConfigProvider;
	public final Provider<q5_2> renderProvider;
	public final Provider<ua.o1_2> typefaceProvider;
	public final Provider<o4_2> variableProvider;
	public final Provider<i2_2> cacheProvider;
	public final Provider<ua.u1_2> actionProvider;
	public final Provider<f2_2> visibilityProvider;
	public final Provider<va.a_2> timerProvider;
	public final Provider<q3_2> stateProvider;
	public final Provider<wa.c_2> dataProvider;
	public final Provider<n5_2> eventProvider;
	public final Provider<ua.q1_2> urlProvider;
	public final Provider<r2_2> pagerProvider;
	public final Provider<r4_2> scrollProvider;
	public final Provider<s2_2> tooltipProvider;
	public final Provider<k4_2> gestureProvider;
	public final Provider<k6_2> layoutProvider;
	public final Provider<ga.a_2> imageProvider;
	public final Provider<m6_2> tokenProvider;

	/**
	 * Only stores the providers; no get() happens here, so construction creates none of the
	 * dependencies.
	 */
	public DivDependencyProvider(Provider<DivConfiguration> divConfigProvider, Provider<q5_2> renderProvider, Provider<ua.o1_2> typefaceProvider, Provider<o4_2> variableProvider, Provider<i2_2> cacheProvider, Provider<ua.u1_2> actionProvider, Provider<f2_2> visibilityProvider, Provider<va.a_2> timerProvider, Provider<q3_2> stateProvider, Provider<wa.c_2> dataProvider, Provider<n5_2> eventProvider, Provider<ua.q1_2> urlProvider, Provider<r2_2> pagerProvider, Provider<r4_2> scrollProvider, Provider<s2_2> tooltipProvider, Provider<k4_2> gestureProvider, Provider<k6_2> layoutProvider, Provider<ga.a_2> imageProvider, Provider<m6_2> tokenProvider) {
		this.divConfigProvider = divConfigProvider;
		this.renderProvider = renderProvider;
		this.typefaceProvider = typefaceProvider;
		this.variableProvider = variableProvider;
		this.cacheProvider = cacheProvider;
		this.actionProvider = actionProvider;
		this.visibilityProvider = visibilityProvider;
		this.timerProvider = timerProvider;
		this.stateProvider = stateProvider;
		this.dataProvider = dataProvider;
		this.eventProvider = eventProvider;
		this.urlProvider = urlProvider;
		this.pagerProvider = pagerProvider;
		this.scrollProvider = scrollProvider;
		this.tooltipProvider = tooltipProvider;
		this.gestureProvider = gestureProvider;
		this.layoutProvider = layoutProvider;
		this.imageProvider = imageProvider;
		this.tokenProvider = tokenProvider;
	}

	/**
	 * Returns Object, as the raw Provider interface requires; the value is always a DivBinder.
	 */
	@Override
	public Object get() {
		// Providers are read in field order; if any get() throws, no DivBinder is built and the
		// later providers are not read.
		DivConfiguration divConfiguration = this.divConfigProvider.get();
		q5_2 runtimeStore = this.renderProvider.get();
		ua.o1_2 typefaceProvider = this.typefaceProvider.get();
		o4_2 variableBinder = this.variableProvider.get();
		i2_2 div2Logger = this.cacheProvider.get();
		ua.u1_2 divActionBinder = this.actionProvider.get();
		f2_2 divVisibilityActionTracker = this.visibilityProvider.get();
		va.a_2 divPreloader = this.timerProvider.get();
		q3_2 divViewCreator = this.stateProvider.get();
		wa.c_2 divStateCache = this.dataProvider.get();
		n5_2 tooltipRestrictor = this.eventProvider.get();
		ua.q1_2 divVariableController = this.urlProvider.get();
		r2_2 divPlaceholderLoader = this.pagerProvider.get();
		r4_2 placeholderLoader = this.scrollProvider.get();
		s2_2 placeholderLoader2 = this.tooltipProvider.get();
		k4_2 placeholderLoader3 = this.gestureProvider.get();
		k6_2 placeholderLoader4 = this.layoutProvider.get();
		ga.a_2 placeholderLoader5 = this.imageProvider.get();
		m6_2 placeholderLoader6 = this.tokenProvider.get();
		// A fresh DivBinder on every call, so callers that need one shared binder have to keep it
		// themselves.
		return new DivBinder(divConfiguration, runtimeStore, typefaceProvider, variableBinder, div2Logger, divActionBinder, divVisibilityActionTracker, divPreloader, divViewCreator, divStateCache, tooltipRestrictor, divVariableController, divPlaceholderLoader, placeholderLoader, placeholderLoader2, placeholderLoader3, placeholderLoader4, placeholderLoader5, placeholderLoader6);
	}
}
