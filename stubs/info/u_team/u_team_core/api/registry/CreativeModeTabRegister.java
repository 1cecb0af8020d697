// Stand-in for U Team Core: a register of creative tabs, made at registration on the loading mod's bus.
package info.u_team.u_team_core.api.registry;

import java.util.function.Consumer;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabRegister {
    private final DeferredRegister<CreativeModeTab> register;

    private CreativeModeTabRegister(String modid) {
        register = DeferredRegister.create(ForgeRegistries.CREATIVE_MODE_TABS, modid);
    }

    public static CreativeModeTabRegister create(String modid) { return new CreativeModeTabRegister(modid); }

    public RegistryEntry<CreativeModeTab> register(String name, Consumer<CreativeModeTab.Builder> config) {
        return new RegistryEntry<>(register.register(name, () -> {
            CreativeModeTab.Builder builder = new CreativeModeTab.Builder();
            config.accept(builder);
            return new CreativeModeTab(builder);
        }));
    }

    public void register() { register.register(FMLJavaModLoadingContext.get().getModEventBus()); }
}
