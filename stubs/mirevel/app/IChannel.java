// Stand-in for the mirevel engine.
package mirevel.app;

public interface IChannel {

	void run() throws Exception;

}
