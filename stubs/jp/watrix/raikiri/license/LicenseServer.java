/*
 * Stands in for the licence server, which lives outside the app and can't be had here. It refuses
 * every key it is asked about (LicenseResponse.Rejected), whatever form the request takes, so a
 * key is never renewed by it and the licence and trial checks stay in force.
 */
package jp.watrix.raikiri.license;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.InputSource;
import unnamed.LicenseResponse;
import unnamed.LicenseTarget;
import unnamed.ResumeArg;
import unnamed.ResumeArgVariant;

public final class LicenseServer implements LicenseTarget {
    @Override
    public Object run(Object request, Continuation<Object> continuation) {
        InputSource input = request instanceof ResumeArg ? ((ResumeArg) request).input
                : request instanceof ResumeArgVariant ? ((ResumeArgVariant) request).input
                : (InputSource) request;
        input.answer = LicenseResponse.Rejected.INSTANCE;
        return Unit.INSTANCE;
    }
}
