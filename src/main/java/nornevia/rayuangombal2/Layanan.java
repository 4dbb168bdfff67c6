/*
 * Service that cannot be bound (onBind returns null) and, once created, posts one refresh task to
 * a handler on the thread that created the service.
 */
package nornevia.rayuangombal2;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class Layanan extends Service {

    Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        handler.post(new LayananRefreshTask(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
