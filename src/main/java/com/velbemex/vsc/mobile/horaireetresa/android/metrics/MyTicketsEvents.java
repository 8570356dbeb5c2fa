/*
 * Reports My Tickets screen events to Eulerian and Dorrivan from advice woven around
 * MyTicketsActivity calls, not from screen resume, whose hook here is empty. A static initializer
 * builds the single instance, and aspectOf hands it out or throws when that build failed. Each
 * advice runs after its target call and sends one push per tracker. The order of the Dorrivan and
 * Eulerian pushes differs between advices.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import org.aspectj.lang.NoAspectBoundException;

import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Metrics trackings for MyTickets Activity.
 * 
 */
@Aspect
public class MyTicketsEvents extends HRATrackingAspect<MyTicketsActivity> {

    // AspectJ singleton aspect instance
    public static MyTicketsEvents ajc$perSingletonInstance = null;
    /**
     * Holds whatever the constructor threw while the class was set up, so aspectOf can attach it
     * as the cause; it stays null on success.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // Catching here keeps class loading from failing; the instance stays null and the
            // error surfaces later through aspectOf.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MyTicketsEvents();
    }

    public static MyTicketsEvents aspectOf() {
        // Null only when construction failed in the static block; callers then get
        // NoAspectBoundException carrying the stored cause.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyTicketsEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Tracking function.
     */
    @After("initialization(com.velbemex.vsc.mobile.horaireetresa.android.xsell.XSellHelper$XSellViewProducer.new(..)) && args(activity)")
    public void pushXSellInformations(MyTicketsActivity activity) {
        // tracking Eulerian
        EulerianHelper.pushMyTickets(DeepLinkSource.get(activity.getIntent()));

        // tracking Dorrivan
        DorrivanHelper.pushMyTickets(DeepLinkSource.get(activity.getIntent()), activity.dorrivanKey);
    }

    /**
     * Matches call sites of pushMyTicketsTracking, so the advice below runs in the caller after
     * each such call; the method body is empty because only the pointcut matters.
     */
    @Pointcut("call(public void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity.pushMyTicketsTracking())")
    public void tracking_incrementMyTicketAccess(){}

    @After("tracking_incrementMyTicketAccess()")
    public void incrementMyTicketAccess() {
        DorrivanHelper.pushMyTicket();
        EulerianHelper.pushMyTicket();
    }

    @Pointcut("call(public void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity.pushAddTicketTrackingForDeepLinks())")
    public void tracking_addTicket(){}

    /**
     * target(activity) binds the MyTicketsActivity the call was made on, and its intent gives the
     * deep-link source for both pushes.
     */
    @After("tracking_addTicket() && target(activity)")
    public void incrementAddTicket(MyTicketsActivity activity) {
        DorrivanHelper.pushAddTicket(DeepLinkSource.get(activity.getIntent()));
        EulerianHelper.pushAddTicket(DeepLinkSource.get(activity.getIntent()));
    }

    /**
     * Every incrementCb2dCounter call yields one CB2D view push to Dorrivan and one to Eulerian.
     */
    @After("call(public void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity.incrementCb2dCounter())")
    public void incrementCB2D() {
        DorrivanHelper.pushCB2DView();
        EulerianHelper.pushCB2DView();
    }

    /**
     * One weather-forecast push per tracker after each fetchWeather call.
     */
    @After("call(public void com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity.fetchWeather())")
    public void incrementWeatherForecast() {
        DorrivanHelper.pushWeatherForecast();
        EulerianHelper.pushWeatherForecast();
    }

    /**
     * Left empty: resuming the screen sends nothing, and all tracking here comes from the call
     * advices above.
     */
    @Override
    protected void onActivityResumed(MyTicketsActivity activity) {

    }
}
