/*
 * Base continuation that keeps an arity code as a byte and reports it from getArity. toString
 * renders through LambdaRenderer only when no completion is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class CodedBase extends ContinuationBase implements FunctionBase {
    
    public final byte code;
    
    public CodedBase(int code, Continuation completion) {
        super(completion);
        // Narrowed to a byte, so a code of 200 would be reported as -56.
        this.code = (byte) code;
    }
    
    @Override
    public final int getArity() {
        return code;
    }
    
    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
    
}
