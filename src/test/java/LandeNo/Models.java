package LandeNo;

/** Builds the model the way main does, with its windows kept hidden. */
final class Models {
  static BinaryStarLorentzSymmetry start() {
    final String[] args = { "-_noSwingView" };
    BinaryStarLorentzSymmetry._common_initialization(args);
    return new BinaryStarLorentzSymmetry(args);
  }
}
