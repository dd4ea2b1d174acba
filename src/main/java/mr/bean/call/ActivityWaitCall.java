package mr.bean.call;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The call screen: names which of the six contacts is calling and ends the call with its one
 * button.
 */
public class ActivityWaitCall extends Activity {

    /**
     * Index of the calling contact, 0 to 5, in the contact_names array. Without it, contact 0
     * calls.
     */
    public static final String EXTRA_CONTACT_INDEX = "contact_index";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_call);

        int index = getIntent().getIntExtra(EXTRA_CONTACT_INDEX, 0);
        TextView callerName = findViewById(R.id.caller_name);
        callerName.setText(getResources().getStringArray(R.array.contact_names)[index]);

        findViewById(R.id.end_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
