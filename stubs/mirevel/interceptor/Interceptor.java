// Stand-in for the mirevel engine.
package mirevel.interceptor;

import java.util.concurrent.Callable;

public interface Interceptor extends Callable<Object> {

}
