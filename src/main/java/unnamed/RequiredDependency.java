package unnamed;

/** What a DependentService is made with. */
public class RequiredDependency {}
