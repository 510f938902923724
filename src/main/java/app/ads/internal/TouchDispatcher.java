/*
 * Touch listener that serves one of two targets, chosen by type. Every path returns false, so the
 * event is never consumed and the view's own handling still runs.
 */
package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.W4_2;

import popup.DropDownPopup;

public final class TouchDispatcher implements View.OnTouchListener {
   // 0: target is a WebAdManager, otherwise a DropDownPopup
   public final int type;
   public final Object target;

   public TouchDispatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.type) {
         case 0: {
            W4_2 signalCollector = ((WebAdManager)this.target).signalCollector;
            if (signalCollector != null) {
               // Each touch is forwarded only once a signal collector has been set.
               signalCollector.b.a(event);
            }

            return false;
         }
         default: {
            int action = event.getAction();
            int x = (int)event.getX();
            int y = (int)event.getY();
            DropDownPopup dropDown = (DropDownPopup)this.target;
            if (action == MotionEvent.ACTION_DOWN) {
               PopupWindow popupWindow = dropDown.popupWindow;
               // A press inside the showing popup schedules resizeRunnable after 250 ms: on a 200
               // by 100 popup, (10, 10) qualifies but an x of 200 does not.
               if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < dropDown.popupWindow.getWidth() && y >= 0
                     && y < dropDown.popupWindow.getHeight()) {
                  dropDown.handler.postDelayed(dropDown.resizeRunnable, 250L);
                  return false;
               }
            }

            if (action == MotionEvent.ACTION_UP) {
               // Lifting the finger cancels a pending run, so only a press held longer than 250 ms
               // triggers it.
               dropDown.handler.removeCallbacks(dropDown.resizeRunnable);
            }

            return false;
         }
      }
   }
}
