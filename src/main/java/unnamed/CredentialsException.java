/*
 * Volley error type whose message is a fixed prompt to re-enter credentials when its intent field
 * is non-null, and otherwise the inherited VolleyError message.
 */
package unnamed;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class CredentialsException extends VolleyError {

    private Intent intent;

    public CredentialsException() {
    }

    public CredentialsException(NetworkResponse response) {
        super(response);
    }

    @Override
    public String getMessage() {
        if (intent != null) {
            return "User needs to (re)enter credentials.";
        } else {
            return super.getMessage();
        }
    }
}
