// Stand-in for U Team Core: an entry of one of its registers.
package info.u_team.u_team_core.api.registry;

import java.util.function.Supplier;

import net.minecraftforge.registries.RegistryObject;

public class RegistryEntry<T> implements Supplier<T> {
    private final RegistryObject<T> object;

    RegistryEntry(RegistryObject<T> object) { this.object = object; }

    @Override
    public T get() { return object.get(); }
}
