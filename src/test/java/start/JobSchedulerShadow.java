package start;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.os.Handler;
import android.os.Looper;
import androidx.core.app.JobIntentService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the work that the app enqueues for its own job services as Android's job scheduler does: a work item
 * enqueued for one of the app's JobIntentServices (InfoCrisisService ...) is handed to a new instance of that
 * service (created on the main thread), whose onHandleWork runs on a worker thread; the service is destroyed once
 * it is done. Robolectric only records the job. Other jobs keep Robolectric's behaviour.
 */
@Implements(className = "android.app.JobSchedulerImpl")
public class JobSchedulerShadow extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        int result = super.enqueue(job, work);
        Application app = RuntimeEnvironment.getApplication();
        Class<?> cls;
        try {
            cls = Class.forName(job.getService().getClassName());
        } catch (ClassNotFoundException e) {
            return result;
        }
        if (!app.getPackageName().equals(job.getService().getPackageName()) || !JobIntentService.class.isAssignableFrom(cls)) {
            return result;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            @SuppressWarnings("unchecked")
            Service service = Robolectric.buildService((Class<? extends Service>) cls).create().get();
            new Thread(() -> {
                ReflectionHelpers.callInstanceMethod(JobIntentService.class, service, "onHandleWork",
                        ReflectionHelpers.ClassParameter.from(android.content.Intent.class, work.getIntent()));
                main.post(service::onDestroy);
            }, "job " + cls.getSimpleName()).start();
        });
        return result;
    }
}
