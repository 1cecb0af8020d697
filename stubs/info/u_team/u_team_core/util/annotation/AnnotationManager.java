// Stand-in for U Team Core: runs the library's annotations found in a mod.
package info.u_team.u_team_core.util.annotation;

public class AnnotationManager {
    public static void callAnnotations(String modid) {
        // The mod marks no class with this library's annotations, so there is nothing to run.
    }
}
