/*
 * A Runnable whose behaviour depends on taskType. Type 0 runs a task for ThrottledExecutor and
 * then releases one semaphore permit. Any other type runs the splash screen's consent step. That
 * step reads the "is_show_cmp" config value and either proceeds at once or loads consent and asks
 * for consent information. The request carries a success callback and a failure callback that
 * share two AtomicBoolean flags, and it is submitted to the dispatcher's executor without waiting
 * for the result.
 */
package app.threading;

import androidx.fragment.app.FragmentActivity;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SplashFragment;

import da.f0_2;

import app.callbacks.ConsentCallbackAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.AppViewModel;
import app.config.ConfigProviders.AppViewModelKey;
import app.config.ConfigProviders.StartupInitializer;

import th.v_2;

import app.ads.BannerAdManager;
import app.ads.ConsentHelper;
import app.ads.ConsentInfoUpdateCallback;

import sb.d_2;

import y9.b2_2;
import y9.c2_2;
import y9.e0_2;
import y9.w1_2;

import prefs.PreferenceStore;

import zd.c_2;
import zd.h_2;

import th.j_2;

public final class SplashTask implements Runnable {
   /**
    * 0 selects the executor branch in run; any other value selects the splash consent branch.
    */
   public final int taskType;
   /**
    * Cast in run to ThrottledExecutor for type 0 and to SplashFragment otherwise.
    */
   public final Object target;
   /**
    * Cast in run to the Runnable to execute for type 0 and to the v_2 force-show holder otherwise.
    */
   public final Object argument;

   public SplashTask(Object target, int taskType, Object argument) {
      this.taskType = taskType;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.taskType) {
      case 0:
         // Runs a task submitted to ThrottledExecutor and signals its completion.
         ThrottledExecutor executor = (ThrottledExecutor)this.target;
         Runnable task = (Runnable)this.argument;
         // The bare getClass() calls here and below only throw NullPointerException if the
         // reference is null.
         executor.getClass();
         // The permit is released even when the task throws, so awaitPending never waits for it.
         try {
            task.run();
         } finally {
            executor.semaphore.release();
         }
         return;
      default:
         SplashFragment fragment = (SplashFragment)this.target;
         v_2 isForceShow = (v_2)this.argument;
         int requestCode = SplashFragment.requestCode;
         j_2.f(fragment, "this$0");
         j_2.f(isForceShow, "$isForceShow");
         f0_2.d(StartupInitializer.key);
         AppViewModel viewModel = (AppViewModel)f0_2.d(AppViewModelKey.key).getValue();
         viewModel.getClass();
         // Reads "is_show_cmp": the active value first, then the default, else an empty string.
         h_2 configHandler = viewModel.getComponent().g;
         c_2 activeCache = configHandler.c;
         String showCmp = h_2.c(activeCache, "is_show_cmp");
         if (showCmp != null) {
            configHandler.a(h_2.b(activeCache), "is_show_cmp");
         } else {
            showCmp = h_2.c(configHandler.d, "is_show_cmp");
            if (showCmp == null) {
               h_2.d("is_show_cmp", "String");
               showCmp = "";
            }
         }

         // Any value other than "1", "2" or "3", including the empty fallback, proceeds without
         // requesting consent.
         switch(showCmp) {
         case "1":
            PreferenceStore preferences = fragment.getViewModel().repository.storage.preferences;
            preferences.getClass();
            // The key reads 0 when it was never stored, so the consent request goes ahead only in
            // that case.
            if (preferences.prefs.getLong("day_show_cmp", 0L) != 0L) {
               fragment.proceed();
               return;
            }

            // Clears the force-show flag so the request in mode "1" does not force the form.
            isForceShow.c = false;
            fragment.getViewModel().loadConsent();
            break;
         case "2":
            // Comparing at day precision means two times a minute apart on either side of midnight
            // count as different days.
            DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            PreferenceStore storedPreferences = fragment.getViewModel().repository.storage.preferences;
            storedPreferences.getClass();
            long lastShown = storedPreferences.prefs.getLong("day_show_cmp", 0L);
            String lastShownDay = format.format(new Date(lastShown));
            long now = System.currentTimeMillis();
            boolean isNewDay = !j_2.a(lastShownDay, format.format(new Date(now)));
            fragment.getViewModel().loadConsent();
            // loadConsent has already run, so mode "2" loads consent whether or not it goes on to
            // the request.
            if (!isNewDay) {
               fragment.proceed();
               return;
            }
            break;
         case "3":
            // Mode "3" always makes the request with force-show set and does not read the stored
            // day.
            isForceShow.c = true;
            break;
         default:
            fragment.proceed();
            return;
         }

         // Mode "2" never assigns the flag, so it keeps whatever value the holder had on entry.
         boolean forceShow = isForceShow.c;
         SplashFragment.ConsentListener listener = new SplashFragment.ConsentListener(fragment);
         FragmentActivity activity = fragment.getActivity();
         // With no attached activity, no request is made and proceed is not called from here.
         if (activity != null) {
            // The shared manager is created with the first activity that reaches this point and is
            // reused on later runs.
            if (BannerAdManager.instance == null) {
               BannerAdManager.instance = new BannerAdManager(activity);
            }

            BannerAdManager manager = BannerAdManager.instance;
            j_2.c(manager);
            ConsentHelper consentHelper = (ConsentHelper)manager.consentHelper.getValue();
            consentHelper.getClass();
            // Both flags start true. The success callback receives both flags, and the failure
            // adapter receives only secondFlag.
            AtomicBoolean firstFlag = new AtomicBoolean(true);
            AtomicBoolean secondFlag = new AtomicBoolean(true);
            boolean consentGiven = ConsentHelper.isConsentGiven(activity);
            d_2.a_2 builder = new d_2.a_2();
            builder.b = null;
            builder.a = false;
            d_2 parameters = new d_2(builder);
            w1_2 consentInformation = e0_2.a(activity).b();
            j_2.e(consentInformation, "getConsentInformation(activity)");
            ConsentInfoUpdateCallback onSuccess = new ConsentInfoUpdateCallback(consentInformation, listener, consentHelper, activity, consentGiven, forceShow, firstFlag, secondFlag);
            ConsentCallbackAdapter onFailure = new ConsentCallbackAdapter(secondFlag, listener);
            // f is set while holding the lock object d, before the parameters are stored and the
            // request is queued.
            synchronized(consentInformation.d) {
               consentInformation.f = true;
            }

            consentInformation.h = parameters;
            c2_2 dispatcher = consentInformation.b;
            dispatcher.getClass();
            b2_2 requestTask = new b2_2(dispatcher, activity, parameters, onSuccess, onFailure);
            // run returns right after queuing, so the callbacks are invoked later from the
            // dispatcher's executor.
            dispatcher.c.execute(requestTask);
         }
      }
   }
}
