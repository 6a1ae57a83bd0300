/*
 * Binder interface for handing a notification to another process in one call. Stub.asInterface
 * turns an IBinder into a NotificationSideChannel. Proxy marshals the postNotification arguments
 * into a Parcel and sends them as a one-way transaction. Both the lookup and the first token
 * written use the same descriptor string.
 */
package notification.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {

    abstract class Stub extends Binder implements NotificationSideChannel {
        /**
         * Returns null for a null binder. A same-process binder that already implements the
         * interface is returned directly; any other binder is wrapped in a Proxy.
         */
        public static NotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof NotificationSideChannel)) {
                return new Proxy(binder);
            }
            return (NotificationSideChannel) queryLocalInterface;
        }

        public static class Proxy implements NotificationSideChannel {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void postNotification(String str, int i, String str2, Notification notification) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeString(str2);
                    // A leading int flag, 1 or 0, tells the receiver whether a Notification
                    // follows, so a null notification can still be sent.
                    if (notification != null) {
                        obtain.writeInt(1);
                        notification.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Sends code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so the
                    // call returns without waiting. The parcel is recycled in finally even if
                    // transact throws.
                    mRemote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    void postNotification(String str, int i, String str2, Notification notification) throws RemoteException;
}
