// Stand-in for the mirevel engine: its log, to standard output.
package mirevel.engine.context;

public class Log {

	public static void info(String format, Object... args) {
		System.out.println(args.length == 0 ? format : String.format(format, args));
	}

	public static void error(Throwable ex, String format, Object... args) {
		info(format, args);
		System.out.println(ex);
	}

}
