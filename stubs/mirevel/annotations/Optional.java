// Stand-in for the mirevel engine.
package mirevel.annotations;

public @interface Optional {

}
