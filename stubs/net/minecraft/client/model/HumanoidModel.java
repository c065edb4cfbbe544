// Stand-in for Minecraft's HumanoidModel: the model worn armor is drawn with.
package net.minecraft.client.model;

public class HumanoidModel<T> {
}
